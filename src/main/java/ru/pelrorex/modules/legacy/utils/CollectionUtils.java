/*
 * Static helpers for arrays, lists, sets and LongSparseArray: null and empty checks,
 * concatenation, chunking, boxing, searches by predicate or by integer key, filtering,
 * de-duplication and per-element callbacks. No state is kept between calls. The richer methods
 * build on the small checks (emptyOrNull, notEmpty, emptyList), and the shorter indexOf and find
 * overloads delegate to fuller ones with a default value. Some methods return or mutate the
 * caller's own object instead of a fresh copy, so callers must not assume the result is
 * independent.
 */
package ru.pelrorex.modules.legacy.utils;

import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.pelrorex.modules.utils.func.Func1;
import ru.pelrorex.modules.utils.func.Func2;
import ru.pelrorex.modules.utils.func.Predicate;

@SuppressWarnings("unused")
public class CollectionUtils {

    public static final int[] EMPTY_INT_ARRAY = {};
    public static final long[] EMPTY_LONG_ARRAY = {};
    public static final String[] EMPTY_STRING_ARRAY = {};
    /**
     * Unlike the public empty arrays above, this one is private and is not read by any method in
     * this class.
     */
    private static final Object EMPTY_ARRAY[] = new Object[]{};

    public static int[] array(int... items) {
        return items;
    }

    @SafeVarargs
    public static <T> List<T> list(T... items) {
        final ArrayList<T> result = new ArrayList<>();
        Collections.addAll(result, items);
        return result;
    }

    public static <T> List<T> emptyList() {
        // A new mutable list on each call, so callers may add to the result; emptyIfNull instead
        // returns the shared immutable empty list.
        return new ArrayList<>(0);
    }

    public static <T> Set<T> emptySet() {
        return new HashSet<>(0);
    }

    public static boolean emptyOrNull(int[] array) {
        return (array == null) || (array.length == 0);
    }

    public static boolean emptyOrNull(long[] array) {
        return (array == null) || (array.length == 0);
    }

    public static <T> boolean emptyOrNull(T[] items) {
        return (items == null) || (items.length == 0);
    }

    public static <T> boolean notEmpty(T[] items) {
        return (items != null) && (items.length > 0);
    }

    public static <T> void reverse(T[] arr) {
        // Swaps from both ends toward the middle in place; for an odd length the centre element
        // stays put, e.g. [a,b,c] becomes [c,b,a] after one swap.
        for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
            T t = arr[i];
            arr[i] = arr[j];
            arr[j] = t;
        }
    }

    public static <T> boolean emptyOrNull(Collection<T> items) {
        return (items == null) || items.isEmpty();
    }

    public static <T> boolean notEmpty(Collection<T> items) {
        return (items != null) && !items.isEmpty();
    }

    /**
     * The type parameter T is not used by the raw Map argument; only null and emptiness are
     * checked.
     */
    public static <T> boolean notEmpty(Map items) {
        return (items != null) && !items.isEmpty();
    }

    public static long[] toArray(List<Long> items) {
        long[] result = new long[items.size()];
        int i = 0;

        // Each Long is auto-unboxed, so a null element throws NullPointerException before the
        // array is returned.
        for (final Long item : items) {
            result[i++] = item;
        }

        return result;
    }

    public static long[] takeFirst(long[] items, int count) {
        // Clamps count to the array length, so asking for 10 of 3 items yields all 3; a negative
        // count makes the array allocation throw.
        count = Math.min(items.length, count);
        final long[] result = new long[count];
        System.arraycopy(items, 0, result, 0, count);
        return result;
    }

    public static <T> int indexOf(T[] items, T searchedItem) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals(searchedItem)) {
                return i;
            }
        }
        return -1;
    }

    public static long[] concat(long[] items1, long[] items2) {
        // When one side is null the other array itself is returned, not a copy, so writes to the
        // result reach the caller's array; only when both are present is a new array built.
        if (items1 == null) {
            return (items2 == null) ? null : items2;
        }

        if (items2 == null) {
            return items1;
        }

        long[] result = Arrays.copyOf(items1, items1.length + items2.length);
        System.arraycopy(items2, 0, result, items1.length, items2.length);
        return result;
    }

    @SafeVarargs
    public static <T> List<T> concat(List<T>... items) {
        // A null or zero-length varargs array yields a new empty list; null or empty lists inside
        // it are skipped rather than failing addAll.
        if (emptyOrNull(items)) {
            return emptyList();
        }
        List<T> result = new ArrayList<>();
        for (List<T> list : items) {
            if (notEmpty(list)) {
                result.addAll(list);
            }
        }
        return result;
    }

    public static <T> List<T> merge(List<List<T>> items) {
        if (emptyOrNull(items)) {
            return emptyList();
        }

        List<T> result = new ArrayList<>();
        for (List<T> list : items) {
            if (notEmpty(list)) {
                result.addAll(list);
            }
        }
        return result;
    }

    /**
     * Splits into consecutive full groups of groupSizeOut, followed by one shorter group if items
     * do not divide evenly. For example, 7 items with size 3 gives groupCount 2 and remainder 1,
     * so the groups are [0..2], [3..5], [6]. A null or empty list, or a size below 1, yields an
     * empty list.
     */
    public static <T> List<List<T>> splitIntoGroups(List<T> items, int groupSizeOut) {
        if (emptyOrNull(items)) {
            return emptyList();
        }

        if (groupSizeOut < 1) {
            return emptyList();
        }

        List<List<T>> result = new ArrayList<>();
        List<T> tempList = new ArrayList<>();
        int groupCount = items.size() / groupSizeOut;
        int remainder = items.size() - groupCount * groupSizeOut;

        // The loop covers only the evenly divisible prefix, so every group emitted here is full;
        // the list is copied before clear() so the emitted groups do not share the reused buffer.
        for (int i = 0; i < items.size() - remainder; i++) {
            tempList.add(items.get(i));
            if (tempList.size() % groupSizeOut == 0) {
                result.add(new ArrayList<>(tempList));
                tempList.clear();
            }
        }

        if (remainder != 0) {
            List<T> remainderList = new ArrayList<>(remainder);
            for (int i = items.size() - remainder; i < items.size(); i++) {
                remainderList.add(items.get(i));
            }
            result.add(new ArrayList<>(remainderList));
        }

        return result;
    }

    public static <T> ArrayList<T> toArrayList(T[] items) {
        // The ArrayList copy constructor sizes and fills the new list from the wrapper's
        // toArray(), so the copy is made from the given array.
        return new ArrayList<>(new ArrayWrapper<>(items));
    }

    /**
     * A thin Collection view over an array, built only for the copy in toArrayList; the mutation
     * and query methods are stubs returning false or throwing, and only size, isEmpty and toArray
     * report the array.
     */
    private static class ArrayWrapper<T> implements Collection<T> {
        private final T[] array;

        public ArrayWrapper(T[] array) {
            this.array = array;
        }

        @Override
        public boolean add(T object) {
            return false;
        }

        @Override
        public boolean addAll(Collection<? extends T> collection) {
            return false;
        }

        @Override
        public void clear() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean contains(Object object) {
            return false;
        }

        @Override
        public boolean containsAll(Collection<?> collection) {
            return false;
        }

        @Override
        public boolean isEmpty() {
            return array.length == 0;
        }

        @Override
        public Iterator<T> iterator() {
            return null;
        }

        @Override
        public boolean remove(Object object) {
            return false;
        }

        @Override
        public boolean removeAll(Collection<?> collection) {
            return false;
        }

        @Override
        public boolean retainAll(Collection<?> collection) {
            return false;
        }

        @Override
        public int size() {
            return array.length;
        }

        @Override
        public T[] toArray() {
            return array;
        }

        @Override
        public <T1> T1[] toArray(T1[] array1) {
            throw new UnsupportedOperationException();
        }
    }

    public static <T> List<T> emptyIfNull(List<T> list) {
        // Returns the immutable shared empty list for null, so adding to the result throws; a
        // non-null list is returned as is.
        return list == null ? Collections.<T>emptyList() : list;
    }

    public static Long[] box(long[] items) {
        final Long[] result = new Long[items.length];
        for (int i = 0; i < items.length; i++) {
            result[i] = items[i];
        }
        return result;
    }

    public static Integer[] box(int[] items) {
        final Integer[] result = new Integer[items.length];
        for (int i = 0; i < items.length; i++) {
            result[i] = items[i];
        }
        return result;
    }

    public static long[] unbox(Long[] items) {
        final long[] result = new long[items.length];
        for (int i = 0; i < items.length; i++) {
            // Auto-unboxing each element means a null entry throws NullPointerException.
            result[i] = items[i];
        }
        return result;
    }

    public static <T> boolean contains(Collection<T> collection, Predicate<T> predicate) {
        for (T t : collection) {
            // Null elements are skipped, so the predicate never receives null here, unlike in
            // find.
            if (t == null) {
                continue;
            }

            if (predicate.apply(t)) {
                return true;
            }

        }

        return false;
    }

    public static int indexOf(int[] array, int key) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == key) {
                return i;
            }

        }

        return -1;
    }

    public static <T> int indexOf(List<T> items, Predicate<T> predicate) {
        return indexOf(items, -1, predicate);
    }

    /**
     * Null items are skipped but still counted, so the returned index refers to the original list
     * positions.
     */
    public static <T> int indexOf(List<T> items, int defaultValue, Predicate<T> predicate) {
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            if (item == null) {
                continue;
            }

            if (predicate.apply(item)) {
                return i;
            }

        }

        return defaultValue;
    }

    public static <T> T find(Collection<T> collection, Predicate<T> predicate, T defaultValue) {
        if (collection == null) {
            return defaultValue;
        }

        // Every element, null included, is handed to the predicate; the first match wins, and if
        // none matches defaultValue is returned.
        for (T t : collection) {
            if (predicate.apply(t)) {
                return t;
            }

        }

        return defaultValue;
    }

    public static <T> T find(Collection<T> collection, Predicate<T> predicate) {
        return find(collection, predicate, null);
    }

    public static <T> T find(T[] collection, T defaultValue, Predicate<T> predicate) {
        // Arrays.asList wraps the array without copying so the Collection overload of find can be
        // reused; a null array goes straight to defaultValue.
        final List<T> asList = collection != null ? Arrays.asList(collection) : null;
        return asList != null ? find(asList, predicate, defaultValue) : defaultValue;
    }

    /**
     * Requires items sorted ascending by the key from keyGetter; it narrows the half-open range
     * [iStart, iStop). Example with keys [1,4,7,9] and key 5: mid 2 has 7 > 5 so iStop becomes 2,
     * mid 1 has 4 < 5 so iStart becomes 2, the range is empty and defaultValue is returned.
     */
    public static <T> T binarySeacrh(List<T> items, int key, T defaultValue, Func2<T, Integer> keyGetter) {
        if (emptyOrNull(items)) {
            return defaultValue;
        }

        int iStart = 0;
        int iStop = items.size();
        int iCheckPos;

        T checkItem;
        int checkKey;

        while (iStart < iStop) {
            // Computing the midpoint as an offset from iStart keeps the sum from overflowing int
            // on very large ranges.
            iCheckPos = iStart + (iStop - iStart) / 2;
            checkItem = items.get(iCheckPos);

            // A null element ends the search with defaultValue, because its key cannot be read and
            // the search cannot tell which way to go.
            if (checkItem == null) {
                return defaultValue;
            }

            checkKey = keyGetter.call(checkItem);

            if (checkKey == key) {
                return checkItem;
            }

            if (checkKey > key) {
                iStop = iCheckPos;
                continue;
            }

            iStart = iCheckPos + 1;
        }

        return defaultValue;
    }

    public static <T> List<T> filter(List<T> items, Predicate<T> predicate) {
        // With no predicate the very same list is returned, nulls included; otherwise a new list
        // holds only non-null matches in their original order.
        if (predicate == null) {
            return items;
        }

        List<T> result = new ArrayList<>();

        if (notEmpty(items)) {
            for (final T item : items) {
                if (item == null) {
                    continue;
                }

                if (predicate.apply(item)) {
                    result.add(item);
                }
            }
        }

        return result;
    }



    public static <T> List<T> filterDuplicates(List<T> items) {
        if (emptyOrNull(items)) {
            return new ArrayList<>();
        }

        // The LinkedHashSet keeps the first occurrence of each equal element in its original
        // order; the input list is then cleared and refilled, so the caller's list is modified and
        // returned, and it must support clear and addAll.
        LinkedHashSet<T> someSet = new LinkedHashSet<>(items.size());
        someSet.addAll(items);
        items.clear();
        items.addAll(someSet);

        return items;
    }

    public static <T> T[] perform(T[] items, Func1<T> func) {
        if (items != null) {
            for (final T item : items) {
                // Null elements are skipped and the callback's result is ignored; the same array
                // is returned so calls can be chained.
                if (item == null) {
                    continue;
                }

                func.call(item);
            }
        }

        return items;
    }

    public static <T> List<T> perform(List<T> items, Func1<T> func) {
        if (notEmpty(items)) {
            for (final T item : items) {
                if (item == null) {
                    continue;
                }

                func.call(item);
            }
        }

        return items;
    }

    public static <T> void perform(Collection<T> items, Func1<T> func) {
        if (notEmpty(items)) {
            for (final T item : items) {
                if (item == null) {
                    continue;
                }

                func.call(item);
            }
        }
    }

    /**
     * The callback receives each key, in index order, not the stored values.
     */
    public static <T> void perform(LongSparseArray<T> items, Func1<Long> func) {
        if (items != null) {
            int size = items.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    func.call(items.keyAt(i));
                }
            }
        }
    }

    public static <X, Y> List<Y> convert(List<X> items, Func2<X, Y> converter) {
        if (items == null) {
            return emptyList();
        }

        List<Y> result = new ArrayList<>(items.size());
        for (X item : items) {
            Y converted = converter.call(item);
            // Items whose conversion gives null are dropped, so the result can be shorter than the
            // input; a null input list gives a new empty list.
            if (converted != null ) {
                result.add(converted);
            }
        }

        return result;
    }

}
