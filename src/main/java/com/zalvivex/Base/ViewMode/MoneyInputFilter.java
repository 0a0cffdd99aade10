package com.zalvivex.Base.ViewMode;

import com.zalvivex.healthy.Main.ViewModel.NumberInputFilter;

/**
 * Amount input: digits with at most one point and two decimals. Unlike NumberInputFilter's
 * defaults, 0 may be typed (so "0.5" can be entered; the screens check the minimum themselves) and
 * there is no upper limit, so a large balance can be filled in whole.
 */
public class MoneyInputFilter extends NumberInputFilter {

    public MoneyInputFilter() {
        super(-1, Integer.MAX_VALUE);
    }
}
