/*
 * ThreadLocal whose per-thread starting value comes from the stored Supplier when a thread calls
 * get without a prior set, or after remove.
 */
package unnamed;

import java.util.function.Supplier;

public final class SupplierThreadLocal
    extends ThreadLocal {
  public final Supplier supplier;

  public SupplierThreadLocal(Supplier supplier) {
    this.supplier = supplier;
  }

  @Override // java.lang.ThreadLocal
  public Object initialValue() {
    return supplier.get();
  }
}
