package com.peldevio.safetystudy.interfaces;

/**
 * <p>功能: 排序接口变化监听
 */
public interface ChangeSortTypeImpl {
    /**
     * Called when the sort order changes; sortType is the new sort type.
     */
    boolean setSortType(int sortType);
}
