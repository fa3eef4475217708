/*
 * Panel with two tabs for editing an HTML fragment: an "HTML" tab with a wrapping text area and a
 * "Preview" tab with a label that renders it. The label is refreshed from the text area only when
 * setText is called or the Preview tab becomes selected, so typing does not update it live; the
 * panel listens to its own tabbed pane for that switch.
 */
package sellatix.util.gui;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;

public class HtmlLabelEditor extends JPanel
                         implements ChangeListener {
  private JTextArea textArea;
  private JLabel label;
  private JTabbedPane tabbedPane;
  private UScrollPane editPanel, previewPanel;

  public HtmlLabelEditor() {
    super(new BorderLayout());

    tabbedPane = new JTabbedPane(JTabbedPane.TOP);

    // Edit Panel
    textArea = new JTextArea();
    textArea.setEditable(true);
    textArea.setLineWrap(true);
    textArea.setWrapStyleWord(true);
    textArea.setBorder(BorderFactory.createLoweredBevelBorder());
    editPanel = new UScrollPane(textArea);
    // Horizontal scrolling is turned off because line wrapping already fits the text to the width.
    editPanel.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    tabbedPane.add("HTML", editPanel);

    // Preview Panel
    label = new JLabel();
    label.setVerticalAlignment(SwingConstants.CENTER);
    label.setHorizontalAlignment(SwingConstants.CENTER);
    previewPanel = new UScrollPane(label);
    previewPanel.setBorder(BorderFactory.createEtchedBorder());
    tabbedPane.add("Preview", previewPanel);

    tabbedPane.addChangeListener(this);
    add(tabbedPane);
  }
  
  public String getText() {
    return textArea.getText();
  }

  public void setText(String text) {
    textArea.setText(text);
    updateLabel();
  }
  
  public void setEditable(boolean b) { textArea.setEditable(b); }

  public void addDocumentListener(DocumentListener l) {
    textArea.getDocument().addDocumentListener(l);
  }

  /**
   * Prefixing <html> makes JLabel render the text as HTML; e.g. "<b>Hi</b>" becomes
   * "<html><b>Hi</b>", shown in bold.
   */
  private void updateLabel() { label.setText("<html>" + textArea.getText()); }

  /** Listen to the tabs */
  public void stateChanged(ChangeEvent e) {
    if (tabbedPane.getSelectedComponent() == previewPanel) updateLabel();
  }

}
