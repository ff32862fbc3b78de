/*
 * A spliterator built on C3 that also implements j$.util.D. a(...) wraps a given spliterator, cast
 * to j$.util.D, in a new z3 with the four bounds, and b() supplies new D0(1). The Consumer forms
 * of forEachRemaining and tryAdvance forward this instance to j$.util.b.a and j$.util.b.h.
 */
package j$.util.stream;

import j$.util.Spliterator;

import java.util.function.Consumer;

final class z3 extends C3 implements j$.util.D {
    @Override
    protected final Spliterator a(Spliterator spliterator, long sliceStart, long sliceEnd, long start, long end) {
        // A spliterator that is not a j$.util.D throws ClassCastException here.
        return new z3((j$.util.D) spliterator, sliceStart, sliceEnd, start, end);
    }

    @Override
    protected final Object b() {
        return new D0(1);
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        j$.util.b.a(this, consumer);
    }

    @Override
    public final boolean tryAdvance(Consumer consumer) {
        return j$.util.b.h(this, consumer);
    }

    public z3(j$.util.M spliterator, long sliceStart, long sliceEnd) {
        super(spliterator, sliceStart, sliceEnd);
    }

    public z3(Spliterator spliterator, long sliceStart, long sliceEnd, long start, long end) {
        super(spliterator, sliceStart, sliceEnd, start, end);
    }
}
