package com.rallatec.wyd.zhongjing;

/**
 * Data-binding ids, as the data-binding compiler would generate them. _all means "every
 * property"; exchangeViewModel is the variable of activity_exchange (ExchangeActivity returns 1).
 */
public class BR {
    public static final int _all = 0;

    public static final int exchangeViewModel = 1;
}
