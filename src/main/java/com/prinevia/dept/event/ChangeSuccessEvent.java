package com.prinevia.dept.event;

/**
 * Posted on EventBus after a debt or application has been saved, so lists can refresh.
 */
public class ChangeSuccessEvent {
}
