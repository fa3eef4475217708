/*
 * Lets the user choose an export format (HTML, CSV or TSV) with radio buttons, showing a matching
 * image, then confirm with OK or Cancel. showDialog makes the dialog modal, packs it and shows it,
 * then returns the button code. Callers then read getExportTypeSelection. Two inner listeners
 * share the dialog's state. ButtonListener hides the dialog and records which button was hit in
 * _buttonHit. RadioListener updates _exportTypeSelection and swaps the image.
 */
package sellatix.util.gui;

import sellatix.cms.ui.IExportTable;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class ExportTableDialog extends JDialog implements IExportTable {

	private static final String htmlString = "As HTML";

	private static final String csvString = "As CSV";

	private static final String tsvString = "As TSV";

	private static final String exportAsHTMLCommandString = "EXPORT_AS_HTML";

	private static final String exportAsCSVCommandString = "EXPORT_AS_CSV";

	private static final String exportAsTSVCommandString = "EXPORT_AS_TSV";

	private Image exportAsHTMLImage;

	private Image exportAsCSVImage;

	private Image exportAsTSVImage;

	JLabel picture = null;

	/**
	 * Holds -1 until OK or Cancel is pressed, so -1 means the dialog was closed some other way.
	 */
	int _buttonHit = -1;

	int _exportTypeSelection = EXPORT_AS_HTML;

	JRadioButton htmlButton = null;

	JRadioButton csvButton = null;

	JRadioButton tsvButton = null;

	/**
	 * Creates a dialog with no owner, an empty title and no modality, with all three formats
	 * enabled.
	 */
	public ExportTableDialog() {
		this(null, "", false);
	}

	public int getExportTypeSelection() {
		return _exportTypeSelection;
	}

	public ExportTableDialog(JFrame jFrame, String title, boolean b, boolean htmlEnabled, boolean csvEnabled, boolean tsvEnabled) {
		// The boolean b is passed to JDialog as the modal flag.
		super(jFrame, title, b);

		JLabel l;
		JButton b1, b2;

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		exportAsHTMLImage = toolkit.getImage(this.getClass().getResource("/images/exportHTML.gif"));
		exportAsCSVImage = toolkit.getImage(this.getClass().getResource("/images/exportCSV.gif"));
		exportAsTSVImage = toolkit.getImage(this.getClass().getResource("/images/exportTSV.gif"));

		_buttonHit = -1;
		_exportTypeSelection = EXPORT_AS_HTML;

		htmlButton = new JRadioButton(htmlString);
		htmlButton.setMnemonic(KeyEvent.VK_H);
		htmlButton.setActionCommand(exportAsHTMLCommandString);
		htmlButton.setSelected(true);
		htmlButton.setToolTipText("Export Table As HTML.");

		csvButton = new JRadioButton(csvString);
		csvButton.setMnemonic(KeyEvent.VK_C);
		csvButton.setActionCommand(exportAsCSVCommandString);
		csvButton.setToolTipText("Export Table As CSV");

		tsvButton = new JRadioButton(tsvString);
		tsvButton.setMnemonic(KeyEvent.VK_T);
		tsvButton.setActionCommand(exportAsTSVCommandString);
		tsvButton.setToolTipText("Export Table As TSV");

		// When HTML is disabled, the initial choice falls to CSV, or else to TSV. If all three
		// formats are disabled, no button is selected and the selection stays EXPORT_AS_HTML.
		if (!htmlEnabled) {
			htmlButton.setEnabled(false);
			htmlButton.setSelected(false);
			if (csvEnabled) {
				csvButton.setSelected(true);
				_exportTypeSelection = EXPORT_AS_CSV;
			}
			else if (tsvEnabled) {
				tsvButton.setSelected(true);
				_exportTypeSelection = EXPORT_AS_TSV;
			}
		}
		if (!csvEnabled)
			csvButton.setEnabled(false);
		if (!tsvEnabled)
			tsvButton.setEnabled(false);

		//Group the radio buttons.
		ButtonGroup group = new ButtonGroup();
		group.add(htmlButton);
		group.add(csvButton);
		group.add(tsvButton);

		//Register a listener for the radio buttons.
		RadioListener myListener = new RadioListener();
		htmlButton.addActionListener(myListener);
		csvButton.addActionListener(myListener);
		tsvButton.addActionListener(myListener);

		// The starting image follows the selection worked out above, for example the CSV image
		// when HTML is disabled and CSV is enabled.
		picture = new JLabel(new ImageIcon(_exportTypeSelection == EXPORT_AS_CSV ? exportAsCSVImage : _exportTypeSelection == EXPORT_AS_TSV ? exportAsTSVImage : exportAsHTMLImage));

		JPanel htmlPanel = new JPanel();
		htmlPanel.setLayout(new GridLayout(0, 1));
		htmlPanel.add(htmlButton);
		htmlPanel.add(csvButton);
		htmlPanel.add(tsvButton);

		JPanel bottomPanel = new JPanel();
		bottomPanel.setLayout(new GridLayout(1, 4));

		b1 = new JButton("OK");
		b2 = new JButton("Cancel");

		b1.setActionCommand("OK");
		b1.addActionListener(new ButtonListener());
		b2.setActionCommand("Cancel");
		b2.addActionListener(new ButtonListener());
		l = new JLabel("    ");
		bottomPanel.add(l);
		bottomPanel.add(l);
		bottomPanel.add(b1);
		bottomPanel.add(b2);

		bottomPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		JPanel topPanel = new JPanel();
		topPanel.setLayout(new BorderLayout());
		topPanel.setBorder(new TitledBorder("Export Methods"));
		topPanel.add(htmlPanel, BorderLayout.EAST);
		topPanel.add(picture, BorderLayout.CENTER);

		JPanel centerPanel = new JPanel();
		centerPanel.setLayout(new BorderLayout());
		centerPanel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		centerPanel.add(topPanel, BorderLayout.CENTER);
		centerPanel.add(bottomPanel, BorderLayout.SOUTH);

		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(centerPanel);
	}

	public ExportTableDialog(JFrame jFrame, String title, boolean b) {
		this(jFrame, title, b, true, true, true);
	}

	public int showDialog() {

		// The result is reset so that an earlier OK or Cancel does not carry over into this
		// showing.
		_buttonHit = -1;
		this.setModal(true);

		pack();

		//Show the dialog box.
		this.show();

		// Because the dialog is modal, show() blocks until the dialog is hidden, so _buttonHit
		// already holds the result here.
		return _buttonHit;
	}

	class ButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Since the dialog is modal, one can get away by
			// simply hiding the dialog.
			setVisible(false);
			// Any command other than "OK" counts as cancel.
			if (e.getActionCommand().equals("OK"))
				_buttonHit = JOptionPane.OK_OPTION;
			else
				_buttonHit = JOptionPane.CANCEL_OPTION;
		}
	}

	class RadioListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {

			if (e.getActionCommand().equals(exportAsHTMLCommandString)) {
				_exportTypeSelection = EXPORT_AS_HTML;
				picture.setIcon(new ImageIcon(exportAsHTMLImage));
			}
			else if (e.getActionCommand().equals(exportAsCSVCommandString)) {
				_exportTypeSelection = EXPORT_AS_CSV;
				picture.setIcon(new ImageIcon(exportAsCSVImage));
			}
			else {
				_exportTypeSelection = EXPORT_AS_TSV;
				picture.setIcon(new ImageIcon(exportAsTSVImage));
			}
		}
	}

	public static void main(String s[]) {

		JFrame frame = new JFrame("PRINT");
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		frame.setVisible(true);

		ExportTableDialog exportTableDialog = new ExportTableDialog(frame, "Export", true);

		// The demo keeps reopening the dialog after OK or Cancel and prints the selection after
		// each OK. It stops only when the dialog is closed without a button, which yields -1.
		boolean dialogDone = false;
		while (dialogDone == false) {
			int option = exportTableDialog.showDialog();
			switch (option) {
				case -1: // dialog closed without pressing a button
					dialogDone = true;
				case JOptionPane.OK_OPTION:
					break;

			}
			if (option == JOptionPane.OK_OPTION)
				System.out.println(exportTableDialog.getExportTypeSelection());
		}
	}
}
