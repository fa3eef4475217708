/*
 * Demo frame that puts a UToolBar at the top and wires three buttons to it; each click adds a new
 * numbered button to the area that button names, so placement can be watched.
 */
package sellatix.util.gui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

class UToolBarTest extends JFrame implements ActionListener {
	UToolBar tb = new UToolBar();
	JButton left = new JButton("Left");
	JButton rightUser = new JButton("RightUser");
	JButton rightSys = new JButton("RightSys");
	
	UToolBarTest() {
		super("UToolBarTest");
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(tb, BorderLayout.NORTH);
		
		// The one-argument add files all three into the left area, before the glue.
		tb.add(left);
		tb.add(rightUser);
		tb.add(rightSys);
		
		left.addActionListener(this);
		rightUser.addActionListener(this);
		rightSys.addActionListener(this);
	}
	
	int cyclic = 0;
	public void actionPerformed(ActionEvent e) {
		Object button = e.getSource();
		// The count rises before labeling, so the first click makes "L1", "RU1" or "RS1".
		cyclic ++;
		if (button == left) {
			tb.add(new JButton("L"+cyclic), UToolBar.LEFT_USER_AREA);
			
		} else if (button == rightUser) {
			tb.add(new JButton("RU"+cyclic), UToolBar.RIGHT_USER_AREA);
		
		} else if (button == rightSys) {
			tb.add(new JButton("RS"+cyclic), UToolBar.RIGHT_SYSTEM_AREA);	
		}
	}
	
} // UToolBarTest
