/*
 * Joins Declaration and Descriptive under a type parameter T and declares no members of its own.
 */
package descriptors;

public interface TypedDeclaration<T> extends Declaration, Descriptive {
}
