/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.valviria.learningPlatform.ui.quan.author;

public final class AuthorPlaceholder {
}
