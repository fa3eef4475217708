/*
 * Chart data-change event that holds nothing but the source it is built with.
 */
package com.klg.jclass.chart;

import java.util.EventObject;

public class ChartDataEvent extends EventObject
{
    public static final int RESET = 12;

    public ChartDataEvent(Object source)
    {
        super(source);
    }
}
