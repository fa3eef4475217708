/*
 * Modal dialog that asks for a single password. The caller shows it, which blocks until OK or
 * Cancel, then reads ok() and getPassword(). OK is the default button, so pressing Enter confirms.
 * Both buttons dispose the dialog, but only OK sets the ok flag.
 */
package sellatix.util.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingConstants;

public class PasswordDialog extends JDialog implements ActionListener{
    /**
     * Created in getPasswordPanel while the constructor runs.
     */
    private JPasswordField passwordTF;

    /**
     * okButton and cancelButton are assigned in getButtonPanel; actionPerformed matches the event
     * source against them by identity.
     */
    private JButton okButton;
    private JButton cancelButton;

// constants
    private final String OK = "OK";
    private final String CANCEL = "Cancel";

// member vars
    private String password;

    private boolean ok = false;
    
    /**
     * Pixel gap used for the outer border and for every layout gap.
     */
    private int MARGIN = 5;

    public PasswordDialog(Frame f, String text, String title) {
        super (f, title, true);
        
        ok = false;
        
        Dimension size = new Dimension (500, 250);
        setSize (size);
        
        // The cast works because a JDialog's default content pane is a JPanel.
        JPanel panel = (JPanel)getContentPane();
        panel.setBorder (BorderFactory.createEmptyBorder (MARGIN, MARGIN, MARGIN, MARGIN));
        panel.setLayout (new BorderLayout (MARGIN, MARGIN));

        panel.add(new JLabel(text), BorderLayout.NORTH);

        JPanel passwordPanel = getPasswordPanel ();
        panel.add (passwordPanel, BorderLayout.CENTER);

        JPanel buttonPanel = getButtonPanel ();
        panel.add (buttonPanel, BorderLayout.SOUTH);
        
        // set default button
        getRootPane().setDefaultButton(okButton);

        pack ();
        // Centres the dialog over f, or on the screen when f is null.
        setLocationRelativeTo (f);
    }

    // ***** ActionListener Methods *****

    public void actionPerformed (ActionEvent ae) {
        Object source = ae.getSource ();

        if (source == okButton) {
            // Only OK sets ok; Cancel or closing the window leaves it false.
            ok = true;
            dispose ();
        } else if (source == cancelButton)
            dispose ();
        else
            throw new IllegalArgumentException ("actionPerformed: unexpected source " + source);
    }

    // ***** Public Methods *****

    public boolean ok() {
        return ok;
    }

    public String getPassword() {
        // Returns the field's text even after Cancel, so callers should check ok() first.
        return passwordTF.getText();
    }

    // ***** Private Methods *****
    
    private JPanel getPasswordPanel() {
    
        JPanel passwordPanel = new JPanel ();
        // One row with two cells: the right-aligned label next to the field.
        passwordPanel.setLayout (new GridLayout (1, 2 ,MARGIN, MARGIN));

        passwordPanel.add (new JLabel ("Password: ", SwingConstants.RIGHT));
        // The field is 20 columns wide.
        passwordTF = new JPasswordField(20);
        passwordPanel.add(passwordTF);

        return passwordPanel;
    }

    private JPanel getButtonPanel() {

        JPanel buttonPanel = new JPanel ();
        buttonPanel.setLayout (new FlowLayout (FlowLayout.CENTER, MARGIN, MARGIN));

// add ok button
        okButton = makeActionButton (OK);
        buttonPanel.add (okButton);

// add cancel button
        cancelButton = makeActionButton (CANCEL);
        buttonPanel.add (cancelButton);

        return buttonPanel;
    }

    private JButton makeActionButton (String text) {

        JButton button = new JButton (text);
        // Each button reports to this dialog, which is how actionPerformed receives both OK and
        // Cancel.
        button.addActionListener (this);

        return button;
    }
}
