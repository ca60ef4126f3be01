package com.cj.bm.library.mvp.model.bean;

import java.io.Serializable;

/**
 * The user's account details, handed to the recharge screen.
 */
public class MyInfo implements Serializable {
}
