/*
 * Declares an empty final utility class with no members.
 */
package com.valviria.learningPlatform.utils;

public final class PlaceholderUtils {

}
