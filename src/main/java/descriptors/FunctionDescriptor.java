/*
 * Joins Annotated and Function, adding boolean queries for external, infix, inline, operator and
 * suspend.
 */
package descriptors;

import kotlin.Function;

public interface FunctionDescriptor<R> extends Annotated<R>, Function<R> {
  boolean isExternal();
  boolean isInfix();
  boolean isInline();
  boolean isOperator();
  @Override boolean isSuspend();
}
