package com.peldevio.safetystudy.fragment.answer;

/**
 * Answer of the two-button dialog that ElectricBaseFragment.showDialog shows.
 */
public interface DialogClick {
    /**
     * @param which 0 for the left button, 1 for the right button
     */
    void click(int which);
}
