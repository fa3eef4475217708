/*
 * Magnifying interactor that also reacts to keys. The constructor enables key events, and mouse
 * presses and releases toggle the view's optimized translation. Key presses change lens size, zoom
 * factor and mode, and every key event is then passed to the manager's shortcut handling.
 */
package sellatix.util.view.fv;

import ilog.views.interactor.IlvMagnifyInteractor;

import java.awt.AWTEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * <p>
 * A <code>IlvMagnifyInteractor</code> that turns off optimized translation while the
 * mouse is pressed and changes size, factor and mode from the keyboard.
 * </p>
 */
public class ViewMagnifier extends IlvMagnifyInteractor
{
	private static final long serialVersionUID = 1L;

	public ViewMagnifier()
	{
    super();
    enableEvents(AWTEvent.KEY_EVENT_MASK);
  }
  
  @Override
  protected void processMouseEvent(MouseEvent event)
  {
    super.processMouseEvent(event);    
    if (event.getID() == MouseEvent.MOUSE_PRESSED)
    {
      // Off while the button is held, and turned back on at release.
      getManagerView().setOptimizedTranslation(false);    
    }
    else if (event.getID() == MouseEvent.MOUSE_RELEASED)
    {
      getManagerView().setOptimizedTranslation(true);    
    }
  }
  
  protected void processKeyEvent(KeyEvent keyEvent)
  {
    if (keyEvent.getID() == KeyEvent.KEY_PRESSED)
    {
      switch (keyEvent.getKeyChar())
      {
        case '+':
          setSize(getSize() + 4);
          break;
        case '-':
          // Shrinks by 4 only while above 4: 8 becomes 4, then further presses do nothing.
          if (getSize() > 4) 
            setSize((getSize() - 4));
          break;
        case '<':
          // Lowers the factor by 0.2 only while it is above 1.2. The '>' key raises it by 0.2 only
          // while it is below 3.8.
          if (getFactor() > 1.2) 
            setFactor(getFactor() - 0.2f);
          break;
        case '>':
          if (getFactor() < 3.8) 
            setFactor(getFactor() + 0.2f);
          break;
        default:
        break;
      }
      // Alt held on a press sets mode 0 and consumes the event. Releasing a key without Alt
      // restores mode 1.
      if (keyEvent.isAltDown())
      {
        setMode((short) 0);
        keyEvent.consume();
      }
    }
    else if (keyEvent.getID() == KeyEvent.KEY_RELEASED && !keyEvent.isAltDown())
    {
      setMode((short) 1);
    }
    getManager().shortCut(keyEvent, getManagerView());
  } 
}
