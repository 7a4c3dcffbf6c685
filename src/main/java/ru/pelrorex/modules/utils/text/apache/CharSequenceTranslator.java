package ru.pelrorex.modules.utils.text.apache;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Абстрактный транслятор последовательностей символов. Подклассы реализуют
 * {@code translate(CharSequence, int, Writer)}, который переводит часть ввода начиная с заданной позиции
 * и возвращает количество обработанных кодовых точек.
 */
public abstract class CharSequenceTranslator {

    /**
     * Переводит часть {@link CharSequence}, начиная с указанной позиции, и пишет результат в {@link Writer}.
     *
     * @param input CharSequence, которую необходимо перевести
     * @param index позиция, с которой начинается перевод
     * @param out Writer, в который пишется результат
     * @return {@code 0}, если перевод не выполнялся, иначе количество обработанных кодовых точек
     * @throws IOException если {@link Writer} бросает {@link IOException}
     */
    public abstract int translate(CharSequence input, int index, Writer out) throws IOException;

    /**
     * Переводит ввод целиком и возвращает результат в виде строки.
     *
     * @param input CharSequence, которая будет переводиться; при null возвращается null
     * @return String переведенного ввода
     */
    public final String translate(CharSequence input) {
        if (input == null) {
            return null;
        }
        try {
            // Doubling the length presizes the buffer for escapes that grow the text.
            StringWriter writer = new StringWriter(input.length() * 2);
            translate(input, writer);
            return writer.toString();
        } catch (IOException ioe) {
            // этого никогда не произойдет, потому что запись ввода-вывода является внутренней
            throw new RuntimeException(ioe);
        }
    }

    /**
     * Переводит ввод и пишет результаты в {@link Writer}
     *
     * @param input CharSequence, которую следует перевести; метод возвращает, если null
     * @param out Writer для написания перевода
     * @throws IOException если и когда {@link Writer} выбрасывает {@link IOException}
     */
    public final void translate(CharSequence input, Writer out) throws IOException {
        if (out == null) {
            throw new IllegalArgumentException("The Writer must not be null");
        }
        if (input == null) {
            return;
        }
        int pos = 0;
        int len = input.length();
        // pos counts chars, while consumed counts code points, so the loop below converts one unit
        // to the other.
        while (pos < len) {
            int consumed = translate(input, pos, out);
            // When a subclass translates nothing, exactly one code point is copied, so the loop
            // always advances and cannot spin.
            if (consumed == 0) {
                // копирует символ как есть, вместе с суррогатной парой, если она есть
                char[] c = Character.toChars(Character.codePointAt(input, pos));
                out.write(c);
                pos += c.length;
                continue;
            }
            // сдвигает позицию на обработанное количество кодовых точек
            for (int pt = 0; pt < consumed; pt++) {
                pos += Character.charCount(Character.codePointAt(input, pos));
            }
        }
    }
}
