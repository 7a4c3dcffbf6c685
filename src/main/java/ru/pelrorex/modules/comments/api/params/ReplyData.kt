package ru.pelrorex.modules.comments.api.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.pelrorex.modules.comments.api.model.ParentComment
import ru.pelrorex.modules.core.api.params.DocType

/**
 * Данные для ответа на комментарий
 *
 * @property parentComment корневой коммент
 * @property objectId код объекта
 * @property docType тип объекта
 * @property userName имя пользователя
 * @property text текст комментария
 * @property thumb изображение аватара
 * @property title заголовок объекта
 * @property time время отправки комментария
 *
 */

@Parcelize
class ReplyData(
    val parentComment: ParentComment?,
    val objectId: Long,
    val docType: DocType,
    private val userName: String,
    private val text: CharSequence,
    val thumb: String,
    var title: String,
    var time: String,
) : Parcelable
