package com.peldevio.safetystudy.model.result;

/**
 * EventBus event posted when a question is answered: whether the answer is right, the question's
 * index and the answer given.
 */
public class EventUpdateRecycler {

    private boolean right;
    private int index;
    private String answer;

    public EventUpdateRecycler(boolean right, int index, String answer) {
        this.right = right;
        this.index = index;
        this.answer = answer;
    }

    public boolean isRight() {
        return right;
    }

    public int getIndex() {
        return index;
    }

    public String getAnswer() {
        return answer;
    }
}
