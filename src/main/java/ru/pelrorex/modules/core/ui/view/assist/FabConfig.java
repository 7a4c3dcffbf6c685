/*
 * A fixed set of floating-action-button configurations, each wrapping one drawable resource id.
 * The private constructor means only the two shared constants exist, and generated equals compares
 * them by value.
 */
package ru.pelrorex.modules.core.ui.view.assist;

import androidx.annotation.DrawableRes;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import ru.pelrorex.modules.core.R;

@Getter
@EqualsAndHashCode
@ToString
public class FabConfig {

    public static final FabConfig FAB_ADD = new FabConfig(R.drawable.ic_add);
    public static final FabConfig FAB_WRITE = new FabConfig(R.drawable.ic_pencil);

    @DrawableRes
    int drawableResId;

    private FabConfig(@DrawableRes int drawableResId) {
        this.drawableResId = drawableResId;
    }
}
