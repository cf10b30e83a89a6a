/*
 * Shows the static service-content layout under the shared toolbar. It loads no data and handles
 * no input of its own.
 */
package com.prinevia.dept.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.databinding.ActivityServiceContentBinding;

public class ServiceContentActivity extends BaseAppActivity {
    ActivityServiceContentBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();

    }
}
