/*
 * Callers branch on getDocType() rather than on each document's concrete class.
 */
package ru.pelrorex.modules.core.entities;

import ru.pelrorex.modules.core.api.params.DocType;

/**
 * A document of a mixed list (a personal or index feed) that tells its type, so it can be parsed
 * and shown as that type.
 */
public interface DocTypable {
    DocType getDocType();
}
