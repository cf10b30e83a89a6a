package com.prinevia.dept.event;

/**
 * Posted on EventBus once the device id has been stored under "oaid".
 */
public class OaidEvent {
}
