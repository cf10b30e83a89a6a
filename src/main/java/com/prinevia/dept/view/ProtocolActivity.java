/*
 * Loads one agreement text from the server and shows it as HTML in a WebView. The int "type"
 * intent extra, 0 by default, is sent as the request parameter and also chooses the title. Code
 * 8001 opens login, other codes toast the server's data text, and a failed request toasts a
 * network notice.
 */
package com.prinevia.dept.view;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.ProtocolBean;
import com.prinevia.dept.databinding.ActivityContentDetailBinding;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.PhoneUtil;

public class ProtocolActivity extends BaseAppActivity {
    ActivityContentDetailBinding binding;
    int type;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();
        getProtocol();
    }
    public void getProtocol(){
        // type must be read before setTitle, which branches on this field. Values other than 0 and
        // 1 leave the title bar as it is.
        type=getIntent().getIntExtra("type",0);
        setTitle();
       HttpModule.getInstance().getProtocol(String.valueOf(type))
                .subscribe(baseResponse -> {
                    if(baseResponse.getCode()==200){
                        // The response data is parsed again as a JSON object, and only its content
                        // field reaches the WebView.
                        ProtocolBean protocolBean=new Gson().fromJson(baseResponse.getData(),ProtocolBean.class);
                        // The server content is rendered as HTML in UTF-8, as given, so a '#' or
                        // '%' in it is not read as URL escaping.
                        binding.webView.loadDataWithBaseURL(null, protocolBean.getContent(), "text/html", "UTF-8", null);
                    }else if(baseResponse.getCode()==8001){
                        PhoneUtil.startLoginActivity(this);
                    }else{
                        Toast.makeText(this, baseResponse.getData(), Toast.LENGTH_SHORT).show();
                    }
                },throwable -> {
                    Toast.makeText(this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                });
    }

    public void setTitle() {
        if (type == 0) {
            binding.titleBar.setTitle("个人信息保护协议");
        } else if (type == 1) {
            binding.titleBar.setTitle("用户协议");

        }
    }
}
