/*
 * Sets the current thread's name to a formatted name while execute runs, then puts the old name
 * back; exceptions from execute are printed and not rethrown.
 */
package com.dalletor.base.oss.core.internal;

import java.util.Locale;

/**
 * A runnable whose worker thread carries its name while it runs.
 */
public abstract class NamedRunnable implements Runnable {

    protected final String name;

    public NamedRunnable(String format, Object... args) {
        // Locale.US keeps digits and formatting the same on every device locale.
        this.name = String.format(Locale.US, format, args);
    }

    @Override
    public void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(name);
        try {
            execute();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Thread.currentThread().setName(oldName);
        }
    }

    protected abstract void execute() throws Exception;
}
