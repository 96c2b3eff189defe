/*
 * Declares an empty final class with no fields or methods.
 */
package com.valviria.learningPlatform.ui.job;

public final class JobPlaceholder {

}
