/*
 * Declares an empty class with no fields or methods.
 */
package app.listener;

public class PreviewPlaceholder {
}
