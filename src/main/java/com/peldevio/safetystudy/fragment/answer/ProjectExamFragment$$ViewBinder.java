/*
 * Connects ten clickable views in a ProjectExamFragment's layout to that fragment's single onClick
 * method. bind looks up each view by resource id through the Finder and gives it a listener that
 * passes the clicked view to target.onClick, so the fragment's switch on view id decides what each
 * tap does. No view reference is stored on the target, which is why unbind has nothing to clear.
 */
package com.peldevio.safetystudy.fragment.answer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldevio.safetystudy.R;

public class ProjectExamFragment$$ViewBinder<T extends ProjectExamFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every lookup; only the listener attached to it matters, and no field
        // of the target is assigned.
        View view;
        // findRequiredView makes the view mandatory: if the id is absent from the inflated layout,
        // ButterKnife throws, and the message includes this description of the bound method.
        view = (View) finder.findRequiredView(source, R.id.ly1_train_1, "method 'onClick'");
        // ButterKnife's debouncing listener ignores clicks that arrive before its re-enable has
        // run, so a fast double tap triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ly1_train_2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ly1_train_3, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ly1_train_4, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two animator views also go to onClick, where the fragment checks the project and
        // starts the exam animation.
        view = (View) finder.findRequiredView(source, R.id.valueAnimatorView1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ly_train_1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ly_train_2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ly_train_3, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ly_train_4, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.valueAnimatorView, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Left empty because bind keeps nothing on the target; ButterKnife.unbind in the fragment's
     * onDestroyView calls it.
     */
    @Override
    public void unbind(T target) {
    }
}
