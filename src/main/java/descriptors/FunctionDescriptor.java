package descriptors;

import common.Invocable;

/**
 * Adds modifier flags to an annotated, invocable declaration; isSuspend is redeclared from a
 * supertype.
 */
public interface FunctionDescriptor<R> extends Annotated<R>, Invocable<R> {
  boolean isExternal();
  boolean isInfix();
  boolean isInline();
  boolean isOperator();
  @Override boolean isSuspend();
}
