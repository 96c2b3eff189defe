/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.valviria.learningPlatform.widget;

public final class EmptyWidgetMarkerC {
}
