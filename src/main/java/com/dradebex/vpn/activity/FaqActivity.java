/*
 * Shows the FAQ screen by setting its layout on creation, adding nothing beyond what BaseActivity
 * does.
 */
package com.dradebex.vpn.activity;

import android.os.Bundle;

import com.dradebex.vpn.R;

import app.core.BaseActivity;

public class FaqActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
    }
}
