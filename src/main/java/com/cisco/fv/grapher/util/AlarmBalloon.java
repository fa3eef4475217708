package com.cisco.fv.grapher.util;

import ilog.views.graphic.composite.decoration.IlvRoundRectBalloon;

import java.awt.Color;

/**
 * Provide a balloon which will surround all link graphic
 * composite objects with an alarm color so that alarm
 * severity is visible on a "link" level.
 */
public class AlarmBalloon extends IlvRoundRectBalloon {
    private Color balloonColor;

    public AlarmBalloon(Color balloonColor) {
      this.balloonColor = balloonColor;

      setAlarmColor(balloonColor);
      // Alpha 0 makes the shadow fully transparent, so no shadow shows.
      setShadowColor(new Color(0,0,0,0));
    }

    // setAlarmColor - set the alarm color to new color
    public void setAlarmColor(Color newColor) {
      balloonColor = newColor;
      this.setBalloonColor(newColor);
    }
}
