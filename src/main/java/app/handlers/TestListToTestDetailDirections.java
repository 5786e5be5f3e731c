/*
 * Navigation action from the mock-exam list to the test detail screen, carrying the first
 * question's title under questionTitle, as the other directions to a detail screen do.
 */
package app.handlers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.solrotor.jlpt.n4.R;

public final class TestListToTestDetailDirections implements NavDirections {
    public final String questionTitle;

    public TestListToTestDetailDirections(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("questionTitle", this.questionTitle);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_h3TestList_to_h3TestDetail;
    }
}
