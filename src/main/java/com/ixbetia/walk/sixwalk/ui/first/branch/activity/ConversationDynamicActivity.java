package com.ixbetia.walk.sixwalk.ui.first.branch.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.R;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;

import java.util.Locale;

/**
 * 客服回话
 */
public class ConversationDynamicActivity extends FragmentActivity {
    private String targetId, targetIds;
    private Conversation.ConversationType conversationType;
    private TextView titleView;
    private ImageView backView;
    /**
     * 处理返回键
     */
    private void handleBack() {
        // The ConversationFragment gets the first chance at back. The activity finishes only when
        // onBackPressed returns false, and the lookup expects the fragment that onCreate added to
        // be present.
        ConversationFragment conversationFragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.rong_content);
        if (!conversationFragment.onBackPressed()) {
            finish();
        }
    }

    private void onBackClick(View v) {
        handleBack();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_dynamic);
        titleView = (TextView) findViewById(R.id.text_title);
        titleView.setText("\u5ba2\u670d");

        backView = (ImageView) findViewById(R.id.image_back_user);
        backView.setOnClickListener((v)->onBackClick(v));
        Intent intent = getIntent();
        // The intent must carry a data URI. targetIds is only logged and is not passed on to the
        // fragment.
        targetId = intent.getData().getQueryParameter("targetId");
        targetIds = intent.getData().getQueryParameter("targetIds");

        Log.i("Night", "----mTargetId-" + targetId + " -- " + targetIds);
        // The last path segment, upper-cased, must name a ConversationType constant, or valueOf
        // throws. For example, a segment of "private" gives PRIVATE.
        conversationType = Conversation.ConversationType.valueOf(intent.getData()
                .getLastPathSegment().toUpperCase(Locale.US));

        ConversationFragment conversationFragment = new ConversationFragment();
        Uri givenUri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(conversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).build();

        conversationFragment.setUri(givenUri);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.rong_content, conversationFragment);
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        transaction.commitAllowingStateLoss();
    }

}
