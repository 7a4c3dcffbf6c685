/*
 * Each constant pairs a DocType with the string the comment API takes; get scans the constants in
 * declaration order and returns the first whose docType matches, or null.
 */
package ru.pelrorex.modules.comments.api.params

import ru.pelrorex.modules.core.api.params.DocType

/**
 * The doc class id that the comment API takes for a doc type; types without comments have none.
 */
enum class DocClass(val docType: DocType, val value: String) {
    BLOG_POST(DocType.BLOG_POST, "blog_post"),
    NEWS(DocType.NEWS, "news"),
    STATUS(DocType.STATUS, "status"),
    PHOTOGALLERY(DocType.PHOTOGALLERY, "photogallery"),
    VIDEO(DocType.VIDEO, "video");

    companion object {
        /**
         * Lets Java call DocClass.get without going through Companion.
         */
        @JvmStatic
        fun get(docType: DocType?): DocClass? = values().find { it.docType == docType }
    }
}
