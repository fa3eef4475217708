/*
 * A modal dialog with three labeled fields and Login and Cancel buttons. The constructor builds,
 * packs and centers it over the owner frame. setVisible(true) then blocks until a button disposes
 * it, after which the caller reads ok() and the field getters. Enter in any field acts as Login
 * because okButton is the root pane's default button.
 */
package sellatix.launcher;

import java.awt.BorderLayout;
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
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Asks for the node (host name or IP address), the user name and the password of a login.
 */
public class LoginDialog extends JDialog implements ActionListener {

    private final JTextField hostTF = new JTextField(20);
    private final JTextField userTF = new JTextField(20);
    private final JPasswordField passwordTF = new JPasswordField(20);
    private final JButton okButton = new JButton("Login");
    private final JButton cancelButton = new JButton("Cancel");
    private boolean ok = false;

    public LoginDialog(Frame f) {
        super(f, "Login", true);
        hostTF.setName("host");
        userTF.setName("user");
        passwordTF.setName("password");

        // Three rows of label and field pairs; the same MARGIN gap is used between cells, around
        // the content and between the areas.
        JPanel fields = new JPanel(new GridLayout(3, 2, MARGIN, MARGIN));
        fields.add(new JLabel("Node Name: ", SwingConstants.RIGHT));
        fields.add(hostTF);
        fields.add(new JLabel("User Name: ", SwingConstants.RIGHT));
        fields.add(userTF);
        fields.add(new JLabel("Password: ", SwingConstants.RIGHT));
        fields.add(passwordTF);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);

        JPanel panel = (JPanel) getContentPane();
        panel.setBorder(BorderFactory.createEmptyBorder(MARGIN, MARGIN, MARGIN, MARGIN));
        panel.setLayout(new BorderLayout(MARGIN, MARGIN));
        panel.add(fields, BorderLayout.CENTER);
        panel.add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(okButton);
        pack();
        setLocationRelativeTo(f);
    }

    public void actionPerformed(ActionEvent ae) {
        // Only the two buttons reach here; closing the window by its close box leaves ok at false,
        // which reads as a cancel.
        ok = (ae.getSource() == okButton);
        dispose();
    }

    public boolean ok() {
        // Login with an empty or all-blank host still counts as not OK, so callers need not check
        // the host again.
        return ok && getHost().length() > 0;
    }

    public String getHost() {
        return hostTF.getText().trim();
    }

    public String getUser() {
        return userTF.getText().trim();
    }

    public String getPassword() {
        // Unlike host and user, the password is not trimmed, so leading and trailing spaces are
        // kept.
        return new String(passwordTF.getPassword());
    }

    private static final int MARGIN = 5;
}
