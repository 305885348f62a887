package com.lorvotia.tormero.event;

/**
 * @describe 登录后销毁（注销）
 */
public class LoginFinishEvent {
}
