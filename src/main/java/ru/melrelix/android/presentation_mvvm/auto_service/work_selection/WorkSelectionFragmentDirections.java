/*
 * Supplies navigation actions away from the work selection screen. Its one factory wraps the
 * action id for going to the auto selection navigator, with no arguments.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.work_selection;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class WorkSelectionFragmentDirections {
    private WorkSelectionFragmentDirections() {
    }

    public static NavDirections actionWorkSelectionFragmentToAutoSelectionNavigator() {
        return new ActionOnlyNavDirections(R.id.action_workSelectionFragment_to_autoSelectionNavigator);
    }
}
