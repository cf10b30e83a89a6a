/*
 * Shows two protocol links and loads an article's HTML into a web view. Each link opens
 * ProtocolActivity with a type extra: 1 for the user row and 0 for the info row. getByArticleId
 * fetches article "36" on creation; on code 200 it parses the data with Gson and renders the
 * content, and any other code shows the data as a toast.
 */
package com.prinevia.dept.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.ContentDetailBean;
import com.prinevia.dept.databinding.ActivityAboutMeBinding;
import com.prinevia.dept.http.HttpModule;

public class AboutMeActivity extends BaseAppActivity {

    ActivityAboutMeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutMeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();

        binding.llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AboutMeActivity.this, ProtocolActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });

        binding.llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AboutMeActivity.this,ProtocolActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);
            }
        });

         getByArticleId();
    }

    public void getByArticleId(){
        // Errors from the request are ignored, leaving the web view blank.
        HttpModule.getInstance().getByArticleId("36").subscribe(response -> {
            if (response.getCode() == 200){
                ContentDetailBean contentBean = new Gson().fromJson(response.getData(),ContentDetailBean.class);
                // With a null base URL the HTML loads with no origin of its own. A null bean
                // leaves the view unchanged.
                if (contentBean != null)  binding.webView.loadDataWithBaseURL(null, contentBean.getContent(), "text/html", "UTF-8", null);
            }else {
                Toast.makeText(this, response.getData(), Toast.LENGTH_SHORT).show();
            }

        },throwable -> {

        });
    }
}
