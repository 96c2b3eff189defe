package com.valviria.learningPlatform.ui;

/**
 * Has no members, so it carries no state and no behavior.
 */
public final class UiMarker {
}
