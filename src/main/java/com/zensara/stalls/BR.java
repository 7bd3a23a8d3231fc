package com.zensara.stalls;

/**
 * Binding variable ids, matching the names in DataBinderMapperImpl's InnerBrLookup.
 */
public class BR {
    /**
     * _all (0) is the id that notifies every binding variable at once.
     */
    public static final int _all = 0;
    public static final int loginVo = 1;
    public static final int verifyViweModle = 2;
    public static final int verifyVo = 3;
    public static final int viewModle = 4;
}
