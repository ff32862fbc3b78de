/*
 * Computes a slice of a pipeline's elements in parallel as a tree of CountedCompleter tasks.
 * Leaves collect their spliterator's elements in a(), and onCompletion joins the two children's
 * results and counts on the way up. Every task shares the offset l and the limit m. Once a subtree
 * plus the left siblings above it reach l + m elements, onCompletion calls i(), and a task with i
 * set gives its parent y0.K(j.H()) and a count of zero.
 */
package j$.util.stream;

import j$.util.Spliterator;

import java.util.concurrent.CountedCompleter;
import java.util.function.IntFunction;

final class z2 extends c {
    /**
     * Element count of this subtree; it is 0 until a() or onCompletion stores it, and it is final
     * only once o is set.
     */
    private long n;
    /**
     * Written after n, so a thread that reads o as true through this volatile field also sees the
     * finished n.
     */
    private volatile boolean o;
    private final b j;
    private final IntFunction k;
    /**
     * Offset; m below is the limit, and a value below zero means no limit, as the m >= 0 checks in
     * onCompletion show.
     */
    private final long l;
    private final long m;

    @Override
    protected final Object j() {
        return y0.K(this.j.H());
    }

    @Override
    protected final e e(Spliterator spliterator) {
        // Children get op, generator, offset and limit from this task through the second
        // constructor.
        return new z2(this, spliterator);
    }

    z2(b op, b helper, Spliterator spliterator, IntFunction generator, long offset, long limit) {
        super(helper, spliterator);
        this.j = op;
        this.k = generator;
        this.l = offset;
        this.m = limit;
    }

    // Counts the elements of this subtree; the right side is only added while the target is not reached.
    private long k(long target) {
        if (this.o) {
            return this.n;
        }
        z2 left = (z2) this.d;
        z2 right = (z2) this.e_2;
        // An unfinished leaf counts 0 here, since n stays 0 until a() stores it.
        if (left == null || right == null) {
            return this.n;
        }
        long leftCount = left.k(target);
        // Example: with target 15, a left count of 20 returns 20 without visiting the right child,
        // while a left count of 6 and a right count of 12 return 18.
        return leftCount < target ? leftCount + right.k(target) : leftCount;
    }

    @Override
    protected final void h() {
        // A finished task has its stored result replaced at once; an inner task that has not
        // joined yet reads i in onCompletion instead.
        this.i = true;
        if (this.o) {
            f(y0.K(this.j.H()));
        }
    }

    z2(z2 parent, Spliterator spliterator) {
        super(parent, spliterator);
        this.j = parent.j;
        this.k = parent.k;
        this.l = parent.l;
        this.m = parent.m;
    }

    @Override
    protected final Object a() {
        boolean flag = d();
        K0 result;
        if (flag) {
            long size = -1;
            // The size hint passed to N is -1 unless j.c carries e3.SIZED, in which case F(b)
            // supplies it.
            if (e3.SIZED.v(this.j.c)) {
                size = this.j.F(this.b);
            }
            C0 builder = this.j.N(size, this.k);
            p2 sink = this.j.R(this.a.J(), builder);
            b pipeline = this.a;
            p2 wrapped = pipeline.W(sink);
            pipeline.A(this.b, wrapped);
            result = builder.a_4();
        } else {
            // When d() is false the size hint is always -1. With offset 0, elements go through the
            // same R-wrapped sink as the d() path; otherwise V drains b straight into the builder.
            C0 builder = this.j.N(-1, this.k);
            if (this.l == 0) {
                p2 sink = this.j.R(this.a.J(), builder);
                b pipeline = this.a;
                p2 wrapped = pipeline.W(sink);
                pipeline.A(this.b, wrapped);
            } else {
                this.a.V(this.b, builder);
            }
            result = builder.a_4();
            // n is written before o, so k() in other tasks reads a complete count; b is dropped
            // once drained.
            this.n = result.count();
            this.o = true;
            this.b = null;
        }
        return result;
    }

    @Override
    public final void onCompletion(CountedCompleter countedCompleter) {
        e leftChild = this.d;
        if (leftChild != null) {
            // Both children have finished by the time this runs, so their n values are final.
            this.n = ((z2) leftChild).n + ((z2) this.e_2).n;
            K0 result;
            if (this.i) {
                this.n = 0;
                result = y0.K(this.j.H());
            } else if (this.n == 0) {
                result = y0.K(this.j.H());
            } else if (((z2) this.d).n == 0) {
                // The left child counted zero, so the right child's result is used as is.
                result = (K0) ((z2) this.e_2).c();
            } else {
                result = y0.I(this.j.H(), (K0) ((z2) this.d).c(), (K0) ((z2) this.e_2).c());
            }
            if (d()) {
                long size;
                // Example: l = 5, m = 10 and a joined count of 40 give size 15, so i(5, 15, k)
                // trims the result; with no limit, size is n.
                if (this.m >= 0) {
                    size = Math.min(result.count(), this.l + this.m);
                } else {
                    size = this.n;
                }
                result = result.i(this.l, size, this.k);
            }
            f(result);
            this.o = true;
        }
        if (this.m >= 0 && !d()) {
            long target = this.l + this.m;
            long size;
            // A finished task uses its own n; otherwise k() sums the parts of the subtree that
            // have finished, stopping early at the target.
            if (this.o) {
                size = this.n;
            } else {
                size = k(target);
            }
            if (size < target) {
                // Add the counts of the left siblings on the way up to the root.
                z2 child = this;
                z2 parent = (z2) getCompleter();
                // Example: target 15, this subtree 6, and a left sibling under the parent 10 give
                // size 16, so the loop ends and i() is called. Only left siblings are added, since
                // they come before this subtree.
                while (parent != null && size < target) {
                    if (child == parent.e_2) {
                        z2 leftSibling = (z2) parent.d;
                        if (leftSibling != null) {
                            size += leftSibling.k(target);
                        }
                    }
                    child = parent;
                    parent = (z2) parent.getCompleter();
                }
            }
            if (size >= target) {
                i();
            }
        }
        // The superclass completion runs last, after n, o and the result are set.
        super.onCompletion(countedCompleter);
    }
}
