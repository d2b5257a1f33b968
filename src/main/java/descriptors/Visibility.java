/*
 * Four visibility levels, whose ordinals run PUBLIC, PROTECTED, INTERNAL, PRIVATE.
 */
package descriptors;

public enum Visibility {
  PUBLIC, PROTECTED, INTERNAL, PRIVATE;
}
