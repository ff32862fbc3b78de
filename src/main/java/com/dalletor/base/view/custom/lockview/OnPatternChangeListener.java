package com.dalletor.base.view.custom.lockview;

import java.util.List;

/**
 * Drawing events of a PatternLockerView; cells are numbered 0-8 row by row.
 */
public interface OnPatternChangeListener {

    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    void onClear(PatternLockerView view);
}
