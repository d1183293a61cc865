/*
 * Inflates contact_fragment and adds no behaviour; findViewById and onClick are empty, so
 * everything shown comes from the layout alone.
 */
package com.peldevio.safetystudy.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.ContactFragmentBinding;

public class ContactFragment extends ElectricBaseFragment {

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding stays local because nothing here refers to its views later.
        ContactFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.contact_fragment, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {

    }

    @Override
    public void onClick(View view) {

    }
}
