/*
 * Single shared enum instance exposing a PublishSubject; subscribers receive only results emitted
 * after they subscribe, with no replay.
 */
package com.renvalio.app.ops.net;

import com.renvalio.error.model.BoomResult;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.Unit;

public enum BasketBackgroundEvents {
  INSTANCE;

  public Subject<BoomResult<Unit, Throwable>> events = PublishSubject.create();
}
