package ru.pelrorex.modules.core.ui.delegates.base;

/**
 * Базовый делегат для работы с Activity: a delegate that an activity holds, with the snackbar,
 * toast and progress-dialog helpers of BaseDelegate.
 */
public abstract class ActivityDelegate extends BaseDelegate {
}
