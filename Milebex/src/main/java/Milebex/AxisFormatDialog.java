/*
 * Builds and applies a Swing dialog that edits one graph axis: its name, location, bounds, tick
 * spacing, gridlines, hiding, scale locking and color, plus, for an LGAbsTimeAxis outside the lite
 * build, a second tab that picks a statistics time range. The constructors store the axis, view,
 * frame and optional command, then call initComponents, which copies the axis state into widgets
 * and lays them out. applyUserData writes the widgets back to the axis, updates the series and
 * refreshes the plot. The statistics widgets exist only for an LGAbsTimeAxis; listeners that are
 * handed this dialog keep start, end and duration in step through its public setters.
 */
package Milebex;

import Milebex.Command.Command;

import Graphing.LGAbsTimeAxis;
import Graphing.LGAxis;
import Graphing.LGPane;
import Graphing.LGTimeAxis;
import Graphing.LGValueAxis;
import Graphing.LGView;
import Graphing.PlotControl;
import Graphing.ULGHelp;

import OLServices.OnsetSystem;

import com.standbysoft.component.date.DateSelectionModel;
import com.standbysoft.component.date.DefaultDateSelectionModel;
import com.standbysoft.component.date.swing.JDatePicker;
import com.standbysoft.component.date.swing.JMonthView;
import com.standbysoft.component.date.swing.plaf.basic.BasicDatePickerUI;
import com.standbysoft.component.date.swing.plaf.basic.DefaultMonthViewUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.ListIterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.text.AbstractDocument;

import org.apache.log4j.Logger;
import org.wonderly.awt.Packer;

/**
 * The superclass supplies plotControl, oSystem, buttonPanel, the gap and margin sizes and
 * makeGridBagConstraints, which are used throughout; none of them is declared in this class.
 */
public class AxisFormatDialog extends OPlotFormatDialog {

	/**
	 * Loaded once when the class initializes and read by the field initializers below, so a
	 * missing key raises MissingResourceException while an instance is being built, before the
	 * constructor body runs.
	 */
	protected static ResourceBundle uimessageBundle = 
		ResourceBundle.getBundle("Milebex/UIMessage");
	
	/**
	 * Text field to update the name of the axis
	 */
	private JTextField nameField = new JTextField();
	
	/**
	 * Radio buttons for selecting the location of the axis (left/right/top/bottom)
	 */
	private JRadioButton leftRadio = new JRadioButton(uimessageBundle.getString("left"));
	private JRadioButton rightRadio = new JRadioButton(uimessageBundle.getString("right"));
	private JRadioButton topRadio = new JRadioButton(uimessageBundle.getString("top"));
	private JRadioButton bottomRadio = new JRadioButton(uimessageBundle.getString("bottom"));
	/**
	 * Holds the four location radios so at most one is selected; initComponents selects the radio
	 * that matches the axis location code, and applyUserData maps the selected radio back to a
	 * code.
	 */
	private ButtonGroup locationGroup = new ButtonGroup();
	
	/**
	 * For value axes, spinners to adjust the bounds are in order to enforce the
	 * input to be correct.
	 */
	private JSpinner maxValueSpinner, minValueSpinner;

	/**
	 * For time axes, equivalent date pickers and time spinners to enforce input
	 * value is correct
	 */
	private JDatePicker maxDatePicker, minDatePicker;
	/**
	 * For a time axis these spinners carry only the time of day; applyUserData joins them with the
	 * matching date picker's year, month and day to rebuild each bound.
	 */
	private JSpinner maxTimeSpinner, minTimeSpinner;
	
	/**
	 * Check box's to select various options
	 */
	private JCheckBox showGridlinesCheck = new JCheckBox(uimessageBundle.getString("show.gridlines"));
	private JCheckBox hideAxisCheck = new JCheckBox(uimessageBundle.getString("hide.axis"));
	/**
	 * Mirrors axis.getLocked() when the dialog opens and is written back through axis.setLocked
	 * when it is applied.
	 */
	private JCheckBox lockScalingCheck = new JCheckBox(uimessageBundle.getString("lock.axis.scaling"));
	
	/**
	 * Radio buttons to select automatic or custom tick marks
	 */
	JRadioButton autoTickRadio = new JRadioButton(uimessageBundle.getString("auto.calculate.tick.marks"));
	/**
	 * The selection of these two radios becomes axis.mCustomTicksFlag on apply; the tick spinners
	 * are enabled at build time only when that flag was already set.
	 */
	JRadioButton customTickRadio = new JRadioButton(uimessageBundle.getString("custom.tick.marks"));
	/**
	 * Keeps the auto and custom tick radios mutually exclusive, so customTickRadio.isSelected()
	 * alone decides the flag.
	 */
	private ButtonGroup tickGroup = new ButtonGroup();
	
	/**
	 * Spinners for selecting custom tick values
	 */
	JSpinner majorDaysSpinner, minorDaysSpinner, majorTimeSpinner,
			minorTimeSpinner, majorValueSpinner, minorValueSpinner;
	
	/**
	 * button to display color chooser dialog and the background color label
	 */
	private JButton chooseButton = new JButton(uimessageBundle.getString("choose"));
	/**
	 * Swatch whose background shows the axis color at open time, or the last color picked in the
	 * chooser; showColorChooser also seeds the chooser from this background.
	 */
	private JPanel colorPanel = new JPanel();
	
	/**
	 * store the axis color while modifying axis properties
	 */
	private Color chosenColor;
	/**
	 * applyUserData copies chosenColor to the axis only while this is true, so the axis color is
	 * left alone unless the chooser returned a color.
	 */
	private boolean colorChanged = false;

	/**
	 * generalPanel gets its GridBagLayout here; the other panels receive layouts and borders in
	 * initComponents, and statsPanel is filled only through statsPacker.
	 */
	private JPanel boundsPanel = new JPanel(), locationPanel = new JPanel(), tickPanel = new JPanel(),
			miscPanel = new JPanel(), generalPanel = new JPanel(new GridBagLayout()), statsPanel = new JPanel();
	/**
	 * Packer wraps statsPanel so that rows can be added fluently; it has to exist before
	 * initComponents packs the statistics rows into it.
	 */
	private Packer statsPacker = new Packer(statsPanel);
	private JTabbedPane tabbedPane = new JTabbedPane();
	
	/**
	 * Kept so that initialization failures can be reported through frame.m_OSystem.
	 */
	private MilebexFrame frame;
	/**
	 * The axis being edited; its runtime type (LGAbsTimeAxis, LGValueAxis or LGTimeAxis) picks
	 * which widgets get built and which fields are written back.
	 */
	private LGAxis axis;
	/**
	 * View whose series are moved to the new axis bounds on apply, unless suppressSeriesUpdate is
	 * set.
	 */
	private LGView view;
	
	/**
	 * When set, applying the dialog does not update the series to the new
	 * axis bounds.
	 */
	private boolean suppressSeriesUpdate = false;
	
	/**
	 * Statistics range widgets; they are created only for an LGAbsTimeAxis, so every method that
	 * touches them needs that axis type.
	 */
	private JDatePicker endDatePicker, startDatePicker;
	private JSpinner endTimeSpinner, startTimeSpinner;
	/**
	 * Duration spinners: days, hours and minutes hold Integer values and seconds holds a Double,
	 * which is what getDurationInMillis casts them to.
	 */
	private OSpinner durationDaysSpinner, durationHoursSpinner, durationMinutesSpinner, durationSecondsSpinner;
	/**
	 * For axes other than LGAbsTimeAxis this box is never set and stays unselected, so
	 * applyUserData skips the statistics block and clears the axis stats flag.
	 */
	JCheckBox statsCheck = new JCheckBox(uimessageBundle.getString("show.subset.statistics"));
	private JCheckBox showStatsBarsCheck = new JCheckBox(uimessageBundle.getString("show.times.duration"));
	/**
	 * Both anchor boxes start unselected every time the dialog is built; setOverallState reads
	 * them to decide whether the start, the end or the duration is editable.
	 */
	JCheckBox anchorStartCheck = new JCheckBox(uimessageBundle.getString("anchor.start.point"));
	JCheckBox anchorEndCheck = new JCheckBox(uimessageBundle.getString("anchor.end.point"));
	private JLabel statsIconLeft, statsIconRight;
	
	/**
	 * These four radios are joined into one ButtonGroup in initComponents and are otherwise left
	 * without text.
	 */
	private JRadioButton presetRadio1 = new JRadioButton(); 
	private JRadioButton presetRadio2 = new JRadioButton(); 
	private JRadioButton presetRadio3 = new JRadioButton(); 
	private JRadioButton presetRadio4 = new JRadioButton(); 
	
	/**
	 * Series time range in milliseconds, read from the axis and replaced by the current time when
	 * the axis reports 0; it bounds the statistics date pickers and clamps the range on apply.
	 */
	private long seriesMinTime, seriesMaxTime;
	
	/**
	 * Stays null when the six-argument constructor is used; applyUserData then logs a debug
	 * message instead of marking a command valid.
	 */
	private Command command = null;

	/**
	 * Creates a new AxisFormatDialog. 
	 */
	public AxisFormatDialog(LGAxis axis, LGView view, MilebexFrame frame, boolean modal, 
			PlotControl pc, boolean suppressSeriesUpdate, Command command) {
		
		// The command is passed to the superclass and also kept here, because markAsValidCommand
		// calls setValid on this copy.
		super(uimessageBundle.getString("axis.properties"), frame, modal, pc, command);
		this.axis = axis;
		this.view = view;
		this.frame = frame;
		this.suppressSeriesUpdate = suppressSeriesUpdate;
		this.command = command;
		try {
			// Any exception during the build is printed through OSwingUtilities and swallowed,
			// leaving a partly built dialog; for example, a negative tick value makes a
			// SpinnerNumberModel constructor throw IllegalArgumentException.
			initComponents();
	     } catch (Exception e) {OSwingUtilities.printStackTrace(e, this.frame.m_OSystem); }
	}
	
	public AxisFormatDialog(LGAxis axis, LGView view, MilebexFrame frame, boolean modal, 
			PlotControl pc, boolean suppressSeriesUpdate) {
		
		// Passes a null command to the superclass, and this.command keeps its null initializer, so
		// applying never calls setValid.
		super(uimessageBundle.getString("axis.properties"), frame, modal, pc, null);
		this.axis = axis;
		this.view = view;
		this.frame = frame;
		this.suppressSeriesUpdate = suppressSeriesUpdate;
		try {
			initComponents();
	     } catch (Exception e) {OSwingUtilities.printStackTrace(e, this.frame.m_OSystem); }
	}
	
	/**
	 * Builds the components of the dialog.
	 */
	@Override
	public void initComponents() {
		// Runs the superclass setup before any widget of this dialog is added to the content pane.
		super.initComponents();
		// Registers the month-view and date-picker UI delegate class names with UIManager before
		// any JDatePicker is constructed, so the pickers created below resolve these delegates.
		UIManager.put("MonthViewUI", DefaultMonthViewUI.class.getName());
		UIManager.put("DatePickerUI", BasicDatePickerUI.class.getName());
		
		// holds the axis bounds used to fill the spinners
		double[] bounds = new double[2];
		
		JLabel nameLabel = new JLabel(uimessageBundle.getString("name"));
		nameLabel.setLabelFor(nameField);
		((AbstractDocument)this.nameField.getDocument())
				.setDocumentFilter(new DocumentSizeFilter(40));
		// The filter is installed before the text is set, so the current axis name also passes
		// through DocumentSizeFilter(40).
		nameField.setText(axis.getName());
		
		leftRadio.setVerticalTextPosition(SwingConstants.CENTER);
		leftRadio.setHorizontalTextPosition(SwingConstants.RIGHT);
		rightRadio.setVerticalTextPosition(SwingConstants.CENTER);
		rightRadio.setHorizontalTextPosition(SwingConstants.RIGHT);
		topRadio.setVerticalTextPosition(SwingConstants.CENTER);
		topRadio.setHorizontalTextPosition(SwingConstants.RIGHT);
		bottomRadio.setVerticalTextPosition(SwingConstants.CENTER);
		bottomRadio.setHorizontalTextPosition(SwingConstants.RIGHT);
		
		locationGroup.add(leftRadio);
		locationGroup.add(rightRadio);
		locationGroup.add(topRadio);
		locationGroup.add(bottomRadio);
		
		// Location codes as used here and in applyUserData: 0 top, 1 left, 2 bottom, 3 right; any
		// other code leaves every radio unselected.
		switch(axis.getLocation()) {
		case 0 :
			topRadio.setSelected(true);
			break;
		case 1 :
			leftRadio.setSelected(true);
			break;
		case 2 :
			bottomRadio.setSelected(true);
			break;
		case 3 :
			rightRadio.setSelected(true);
			break;
		default :
			break;
		}
		
		// time axes are constrained to top and bottom
		if(axis instanceof LGAbsTimeAxis) {
			// A time axis with a left or right code still gets that radio selected, only disabled;
			// an axis that is neither LGAbsTimeAxis nor LGValueAxis keeps all four radios enabled.
			leftRadio.setEnabled(false);
			rightRadio.setEnabled(false);
		}
		else if(axis instanceof LGValueAxis) {
			topRadio.setEnabled(false);
			bottomRadio.setEnabled(false);
		}
		
		locationPanel.setLayout(new GridBagLayout());
		
		locationPanel.setBorder(OSwingUtilities.
				createTitledBorder(uimessageBundle.getString("location"), 
						Color.gray, topRadio.getFont().getSize()));
		
		// Places the radios in a cross: top at column 1 row 0, left and right on row 1, bottom at
		// column 1 row 2.
		locationPanel.add(topRadio, makeGridBagConstraints(1, 0, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap),0,0));
		
		locationPanel.add(leftRadio, makeGridBagConstraints(0, 1, 1, 1, 0, 0, 
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap), 0, 0));
		locationPanel.add(rightRadio, makeGridBagConstraints(2, 1, 1, 1, 0, 0, 
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap), 0, 0));
		
		// Only the bottom radio has weighty 1.0, so any spare vertical space collects below the
		// cross.
		locationPanel.add(bottomRadio, makeGridBagConstraints(1, 2, 1, 1, 0, 1.0, 
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap),0,0));
		
		boundsPanel.setLayout(new GridBagLayout());
		
		boundsPanel.setBorder(OSwingUtilities.
				createTitledBorder(uimessageBundle.getString("bounds"), 
						Color.gray, topRadio.getFont().getSize()));
		
		// Fills bounds[0] with the minimum and bounds[1] with the maximum; both branches below
		// read them in that order.
		axis.GetRealBounds(bounds);
		// if time axis
		if(axis instanceof LGAbsTimeAxis) {
			// Each bound is converted once with DoubleMillisToDateTime in the axis zone, and the
			// same instant goes to both a date picker and a time spinner; applyUserData later
			// takes only the date part from one and the time part from the other.
			Date maxDate = new Date();
			Date minDate = new Date();
			Date maxTime = new Date();
			Date minTime = new Date();
			
			String timeZoneID = ((LGAbsTimeAxis)axis).GetTimeZoneID();
			TimeZone tZ = TimeZone.getTimeZone(timeZoneID);
			
			// modify the calendars to be the same values as the current bounds
			// and in the current axis' time zone
			maxDate.setTime(ULGHelp.DoubleMillisToDateTime(bounds[1], timeZoneID).getTimeInMillis());
			minDate.setTime(ULGHelp.DoubleMillisToDateTime(bounds[0], timeZoneID).getTimeInMillis());
			maxTime.setTime(ULGHelp.DoubleMillisToDateTime(bounds[1], timeZoneID).getTimeInMillis());
			minTime.setTime(ULGHelp.DoubleMillisToDateTime(bounds[0], timeZoneID).getTimeInMillis());
		
			SpinnerDateModel maxTimeModel = new SpinnerDateModel();
			SpinnerDateModel minTimeModel = new SpinnerDateModel();
			
			maxTimeSpinner = new JSpinner(maxTimeModel);
			minTimeSpinner = new JSpinner(minTimeModel);
			
			// Bounds pickers, unlike the statistics pickers, get no minimum or maximum allowed
			// date in their selection models.
			maxDatePicker = new JDatePicker(true);
			
			maxDatePicker.setSelectedDate(maxDate);
			maxDatePicker.setTimeZone(tZ);
			maxDatePicker.setEmptySelectionAllowed(false);
			maxDatePicker.setEmptySelectionText("");
			maxDatePicker.setLocale(Locale.getDefault());
			maxDatePicker.setDateFormat(DateFormat.SHORT);
			
			// Styles the popup month view and swaps in a single-selection model seeded with the
			// max date that does not allow an empty selection.
			JMonthView monthView = maxDatePicker.getPopup().getMonthView();
			monthView.setTitleBackground(new Color(122, 147, 218));
			DefaultDateSelectionModel sModel = new DefaultDateSelectionModel();
			sModel.setSelectionMode(DateSelectionModel.SelectionMode.SINGLE);
			
			Date[] selectedDates = new Date[1];
			selectedDates[0] = maxDate;
			sModel.setSelectedDates(selectedDates);
			
			// An exception from setEmptySelectionAllowed is printed, and setup goes on with the
			// model as it is.
			try {
				sModel.setEmptySelectionAllowed(false);
			} catch (Exception e) {
				e.printStackTrace();
			}
						
			maxDatePicker.setDateSelectionModel(sModel);
			monthView.setWeekNumbersVisible(false);
			monthView.setTodayButtonVisible(true);

			// Fixes the picker width to the pixel width of a sample digit string in the picker's
			// own font, so the field follows font size rather than content.
			FontMetrics datePickerFontMetrics = maxDatePicker.getFontMetrics(maxDatePicker.getFont());
			int maxStringWidth = datePickerFontMetrics.stringWidth("00/00/0000000000000");
			
			Dimension maxSize = maxDatePicker.getPreferredSize();
			maxDatePicker.setPreferredSize(new Dimension(maxStringWidth, maxSize.height));
			maxDatePicker.setMaximumSize(new Dimension(maxStringWidth, maxSize.height));
			
			monthView.setDateRenderer(new OnsetDateRenderer());
			
			minDatePicker = new JDatePicker(true);
			
			minDatePicker.setSelectedDate(minDate);
			minDatePicker.setTimeZone(tZ);
			minDatePicker.setEmptySelectionAllowed(false);
			minDatePicker.setEmptySelectionText("");
			minDatePicker.setLocale(Locale.getDefault());
			minDatePicker.setDateFormat(DateFormat.SHORT);
			
			monthView = minDatePicker.getPopup().getMonthView();
			monthView.setTitleBackground(new Color(122, 147, 218));
			sModel = new DefaultDateSelectionModel();
			sModel.setSelectionMode(DateSelectionModel.SelectionMode.SINGLE);
			
			selectedDates = new Date[1];
			selectedDates[0] = minDate;
			sModel.setSelectedDates(selectedDates);
			sModel.setEmptySelectionAllowed(false);
			minDatePicker.setDateSelectionModel(sModel);
			monthView.setWeekNumbersVisible(false);
			monthView.setTodayButtonVisible(true);

			datePickerFontMetrics = minDatePicker.getFontMetrics(minDatePicker.getFont());
			int minStringWidth = datePickerFontMetrics.stringWidth("00/00/0000000000000");
			
			Dimension minSize = minDatePicker.getPreferredSize();
			minDatePicker.setPreferredSize(new Dimension(minStringWidth, minSize.height));
			minDatePicker.setMaximumSize(new Dimension(minStringWidth, minSize.height));
						
			monthView.setDateRenderer(new OnsetDateRenderer());
			
			// The time pattern comes from OSwingUtilities.getDateFormat(104) with its time zone
			// characters removed, and both bounds time spinners share it.
			String timePattern = OSwingUtilities.getDateFormat(104).toPattern();
			timePattern = OSwingUtilities.removeTimeZoneChars(timePattern);
			
			JSpinner.DateEditor maxTimeEditor = new JSpinner.DateEditor(maxTimeSpinner);
			JSpinner.DateEditor minTimeEditor = new JSpinner.DateEditor(minTimeSpinner);

			// Pattern and time zone are applied to each editor's format so the time of day is
			// shown in the axis zone, the same zone the date pickers use.
			maxTimeEditor.getFormat().applyPattern(timePattern);
			minTimeEditor.getFormat().applyPattern(timePattern);
			maxTimeEditor.getFormat().setTimeZone(tZ);
			minTimeEditor.getFormat().setTimeZone(tZ);
			
			maxTimeSpinner.setEditor(maxTimeEditor);
			minTimeSpinner.setEditor(minTimeEditor);
			
			SpinnerDateModel maxModel = (SpinnerDateModel)maxTimeSpinner.getModel();
			// With HOUR as the calendar field, the model's default step is one hour.
			maxModel.setCalendarField(Calendar.HOUR);
			
			// The value is set after the editor is installed, so it is displayed through the
			// pattern and zone applied above.
			maxModel.setValue(maxTime);
			
			SpinnerDateModel minModel = (SpinnerDateModel)minTimeSpinner.getModel();
			minModel.setCalendarField(Calendar.HOUR);
			minModel.setValue(minTime);
			
			// The size is measured once from the max spinner and given to both spinners so their
			// columns line up.
			Dimension maxDimensions = maxTimeSpinner.getPreferredSize();
			FontMetrics timeSpinnerFontMetrics = maxTimeSpinner.getFontMetrics(maxTimeSpinner.getFont());
			maxDimensions.width = timeSpinnerFontMetrics.stringWidth("00:00:00.000 AA0000");	
			maxTimeSpinner.setPreferredSize(maxDimensions);
			maxTimeSpinner.setMinimumSize(maxDimensions);
			minTimeSpinner.setPreferredSize(maxDimensions);
			minTimeSpinner.setMinimumSize(maxDimensions);
						
			boundsPanel.add(new JLabel(uimessageBundle.getString("min")), makeGridBagConstraints(0, 0, 1, 1, 0, 0,
					GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap), 0, 0));
			boundsPanel.add(minDatePicker, makeGridBagConstraints(1, 0, 1, 1, 0, 0, 
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap), 0, 0));
			boundsPanel.add(minTimeSpinner, makeGridBagConstraints(2, 0, 1, 1, 0, 0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap), 0, 0));
			
			boundsPanel.add(new JLabel(uimessageBundle.getString("max")), makeGridBagConstraints(0, 1, 1, 1, 0, 1.0, 
					GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap), 0, 0));
			boundsPanel.add(maxDatePicker, makeGridBagConstraints(1, 1, 1, 1, 0, 1.0, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap), 0, 0));
			boundsPanel.add(maxTimeSpinner, makeGridBagConstraints(2, 1, 1, 1, 0, 1.0, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap), 0, 0));

		} else if (axis instanceof LGValueAxis) {
			// Value bounds are unbounded in both directions with a step of 1.0; the models hold
			// Double values, which applyUserData casts back.
			SpinnerNumberModel minSpinnerModel = new SpinnerNumberModel(bounds[0], Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, 1.0);
			
			minValueSpinner = new JSpinner(minSpinnerModel);
			
			maxValueSpinner = new JSpinner(new SpinnerNumberModel(bounds[1], 
					Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, 1.0));
			
			Dimension maxDimensions = maxValueSpinner.getPreferredSize();
			FontMetrics maxValueSpinnerFontMetrics = maxValueSpinner.getFontMetrics(maxValueSpinner.getFont());
			maxDimensions.width = maxValueSpinnerFontMetrics.stringWidth("0000000000");	
			maxValueSpinner.setPreferredSize(maxDimensions);
			maxValueSpinner.setMinimumSize(maxDimensions);
			minValueSpinner.setPreferredSize(maxDimensions);
			minValueSpinner.setMinimumSize(maxDimensions);
				
			boundsPanel.add(new JLabel(uimessageBundle.getString("min")), makeGridBagConstraints(0, 0, 1, 1, 0, 0,
					GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap), 0, 0));
			boundsPanel.add(minValueSpinner, makeGridBagConstraints(1, 0, 1, 1, 0, 0, 
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(gap,gap,gap,gap), 0, 0));
			boundsPanel.add(new JLabel(uimessageBundle.getString("max")), makeGridBagConstraints(0, 1, 1, 1, 0, 1.0, 
					GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap), 0, 0));
			boundsPanel.add(maxValueSpinner, makeGridBagConstraints(1, 1, 1, 1, 0, 1.0, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(gap,gap,gap,gap), 0, 0));
			
		}
		
		autoTickRadio.setVerticalTextPosition(SwingConstants.CENTER);
		autoTickRadio.setHorizontalTextPosition(SwingConstants.RIGHT);
		customTickRadio.setVerticalTextPosition(SwingConstants.CENTER);
		customTickRadio.setHorizontalTextPosition(SwingConstants.RIGHT);
		tickGroup.add(autoTickRadio);
		tickGroup.add(customTickRadio);
		
		tickPanel.setLayout(new GridBagLayout());
										
		tickPanel.setBorder(OSwingUtilities.createTitledBorder(uimessageBundle.getString("tick.marks"), 
							Color.gray, topRadio.getFont().getSize()));
		
		// Restores the auto/custom choice from the axis flag before the listeners are attached, so
		// this initial selection does not reach them.
		if(axis.mCustomTicksFlag)
			customTickRadio.setSelected(true);
		else 
			autoTickRadio.setSelected(true);
		
		// Each listener receives the dialog itself; these are the only hooks that react when the
		// user switches between auto and custom ticks.
		autoTickRadio.addChangeListener(new AutoTickListener(this));
		customTickRadio.addChangeListener(new CustomTickListener(this));
		
		tickPanel.add(autoTickRadio, makeGridBagConstraints(0, 0, 0, 1, 0, 0, 
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap),0,0));
		tickPanel.add(customTickRadio, makeGridBagConstraints(0, 1, 0, 1, 0, 0, 
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap),0,0));
		
		tickPanel.add(new JLabel(uimessageBundle.getString("major")), makeGridBagConstraints(0, 2, 1, 1, 0, 0,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap), 0, 0));
		tickPanel.add(new JLabel(uimessageBundle.getString("minor")), makeGridBagConstraints(0, 3, 1, 1, 0, 0, 
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap), 0, 0));
		
		// Tick values on a time axis are in seconds. For example, mMajorTickValue 93600 gives
		// (int)(93600 / 86400.0) = 1 in the days spinner, while 93,600,000 ms goes through
		// DoubleMillisToDateTime to feed the time spinner, which shows that instant's hour, minute
		// and second in the axis zone.
		if (axis instanceof LGAbsTimeAxis) {
			Date majorTickDate = new Date();
			Date minorTickDate = new Date();
			
			String timeZoneID = ((LGAbsTimeAxis)axis).GetTimeZoneID();
			TimeZone tZ = TimeZone.getTimeZone(timeZoneID);
			majorTickDate.setTime(ULGHelp.DoubleMillisToDateTime(axis.mMajorTickValue * 1000, 
					timeZoneID).getTimeInMillis());
			minorTickDate.setTime(ULGHelp.DoubleMillisToDateTime(axis.mMinorTickValue * 1000, 
					timeZoneID).getTimeInMillis());
			
			// Day models accept 0 to Integer.MAX_VALUE; a negative tick value produces a negative
			// initial count, the constructor throws IllegalArgumentException and initComponents
			// ends in the constructor's catch.
			SpinnerNumberModel majorDaysModel = new SpinnerNumberModel( (int)(axis.mMajorTickValue/86400.0), 0, Integer.MAX_VALUE, 1);
			SpinnerNumberModel minorDaysModel = new SpinnerNumberModel( (int)(axis.mMinorTickValue/86400.0), 0, Integer.MAX_VALUE, 1);
			SpinnerDateModel majorTimeModel = new SpinnerDateModel();
			SpinnerDateModel minorTimeModel = new SpinnerDateModel();
				
			majorDaysSpinner = new JSpinner(majorDaysModel);
			minorDaysSpinner = new JSpinner(minorDaysModel);
			majorTimeSpinner = new JSpinner(majorTimeModel);
			minorTimeSpinner = new JSpinner(minorTimeModel);
			
			// A 24-hour pattern with milliseconds; its localized form is used for both tick time
			// editors.
			SimpleDateFormat clockDateFormat = new SimpleDateFormat( "HH mm ss.SSS", Locale.getDefault());

			JSpinner.DateEditor majorTimeEditor = new JSpinner.DateEditor(majorTimeSpinner, clockDateFormat.toLocalizedPattern());
			JSpinner.DateEditor minorTimeEditor = new JSpinner.DateEditor(minorTimeSpinner, clockDateFormat.toLocalizedPattern());
			
			// The tick editors display in the axis zone, the same zone applyUserData uses when it
			// reads HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND back.
			majorTimeEditor.getFormat().setTimeZone(tZ);
			minorTimeEditor.getFormat().setTimeZone(tZ);
			majorTimeSpinner.setEditor(majorTimeEditor);
			minorTimeSpinner.setEditor(minorTimeEditor);
			
			majorTimeModel = (SpinnerDateModel)majorTimeSpinner.getModel();
			majorTimeModel.setCalendarField(Calendar.HOUR);
			majorTimeModel.setValue(majorTickDate);
			
			minorTimeModel = (SpinnerDateModel)minorTimeSpinner.getModel();
			minorTimeModel.setCalendarField(Calendar.HOUR);
			minorTimeModel.setValue(minorTickDate);
			
			// set the size so that the spinners only occupy the specified width
			Dimension majorDim = majorDaysSpinner.getPreferredSize();
			// Day spinners are sized to a ten-digit sample and time spinners to a wider clock-like
			// sample, each measured in that spinner's font.
			Dimension minorDim = majorTimeSpinner.getPreferredSize();
						
			FontMetrics daysSpinnerFontMetrics = majorDaysSpinner.getFontMetrics(majorDaysSpinner.getFont());
			majorDim.width = daysSpinnerFontMetrics.stringWidth("0000000000");	
			
			FontMetrics timeSpinnerFontMetrics = majorTimeSpinner.getFontMetrics(majorTimeSpinner.getFont());
			minorDim.width = timeSpinnerFontMetrics.stringWidth("00:00:000000000");
			
			majorDaysSpinner.setPreferredSize(majorDim);
			majorDaysSpinner.setMinimumSize(majorDim);
			minorDaysSpinner.setPreferredSize(majorDim);
			minorDaysSpinner.setMinimumSize(majorDim);
			majorTimeSpinner.setPreferredSize(minorDim);
			majorTimeSpinner.setMinimumSize(minorDim);
			minorTimeSpinner.setPreferredSize(minorDim);
			minorTimeSpinner.setMinimumSize(minorDim); 
			
			// Tick spinners are editable only when custom ticks were already on; later toggling
			// goes through the tick radio listeners.
			majorDaysSpinner.setEnabled(axis.mCustomTicksFlag);
			minorDaysSpinner.setEnabled(axis.mCustomTicksFlag);
			majorTimeSpinner.setEnabled(axis.mCustomTicksFlag);
			minorTimeSpinner.setEnabled(axis.mCustomTicksFlag);
			
			tickPanel.add(majorDaysSpinner, makeGridBagConstraints(1, 2, 1, 1, 0, 0, 
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap),0,0));
			tickPanel.add(majorTimeSpinner, makeGridBagConstraints(2, 2, 0, 1, 0, 0, 
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap),0,0));
			tickPanel.add(minorDaysSpinner, makeGridBagConstraints(1, 3, 1, 1, 0, 0, 
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap),0,0));
			tickPanel.add(minorTimeSpinner, makeGridBagConstraints(2, 3, 0, 1, 0, 0, 
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap),0,0));
			tickPanel.add(new JLabel(uimessageBundle.getString("days")), makeGridBagConstraints(1, 4, 1, 1, 0, 0,
					GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap), 0, 0));
			tickPanel.add(new JLabel(uimessageBundle.getString("hr.min.sec")), makeGridBagConstraints(2, 4, 0, 1, 0, 0,
					GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap), 0, 0));
		} else if (axis instanceof LGValueAxis) {
			// Value tick spacing must be at least 0.0; a negative stored value makes the
			// constructor throw, as with the day models.
			SpinnerNumberModel majorSpinnerModel = new SpinnerNumberModel(axis.mMajorTickValue, 0.0, Double.POSITIVE_INFINITY, 1.0);
			SpinnerNumberModel minorSpinnerModel = new SpinnerNumberModel(axis.mMinorTickValue, 0.0, Double.POSITIVE_INFINITY, 1.0);
			
			majorValueSpinner = new JSpinner(majorSpinnerModel);
			minorValueSpinner = new JSpinner(minorSpinnerModel);
			
			// set the size so that the spinners only occupy the specified width
			Dimension majorDim = majorValueSpinner.getPreferredSize();
			
			FontMetrics valueSpinnerFontMetrics = majorValueSpinner.getFontMetrics(majorValueSpinner.getFont());
			majorDim.width = valueSpinnerFontMetrics.stringWidth("0000000000");	
			
			majorValueSpinner.setPreferredSize(majorDim);
			majorValueSpinner.setMinimumSize(majorDim);
			minorValueSpinner.setPreferredSize(majorDim);
			minorValueSpinner.setMinimumSize(majorDim);
			majorValueSpinner.setEnabled(axis.mCustomTicksFlag);
			minorValueSpinner.setEnabled(axis.mCustomTicksFlag);
						
			tickPanel.add(majorValueSpinner, makeGridBagConstraints(1, 2, 0, 1, 0, 0, 
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap),0,0));
			tickPanel.add(minorValueSpinner, makeGridBagConstraints(1, 3, 0, 1, 0, 0, 
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap),0,0));
		}
		
		showGridlinesCheck.setVerticalTextPosition(SwingConstants.CENTER);
		showGridlinesCheck.setHorizontalTextPosition(SwingConstants.RIGHT);
		// The three check boxes copy gridlines, hidden and locked state from the axis, and
		// applyUserData writes the same three back.
		showGridlinesCheck.setSelected(axis.getGrid());
		hideAxisCheck.setVerticalTextPosition(SwingConstants.CENTER);
		hideAxisCheck.setHorizontalTextPosition(SwingConstants.RIGHT);
		hideAxisCheck.setSelected(axis.mHidden);
		lockScalingCheck.setVerticalTextPosition(SwingConstants.CENTER);
		lockScalingCheck.setHorizontalTextPosition(SwingConstants.RIGHT);
		lockScalingCheck.setSelected(axis.getLocked());
		
		Color axisColor;
		// LGTimeAxis reads its color from getTimeAxisColor and every other axis type from
		// getPaneColor; applyUserData writes to the matching setter.
		if (axis instanceof LGTimeAxis)
			axisColor = axis.getTimeAxisColor();
		else
			axisColor = axis.getPaneColor();
		colorPanel.setBackground(axisColor);
		colorPanel.setBorder(new LineBorder(Color.gray, 1));
		// Makes the swatch a square as tall as the choose button.
		colorPanel.setPreferredSize(new Dimension(chooseButton.getPreferredSize().height, 
					chooseButton.getPreferredSize().height));
				
		chooseButton.addActionListener(new ChooseColorAction(this));
		
		// statistics stuff
		if (axis instanceof LGAbsTimeAxis) {
			// Statistics tab setup: this whole block runs only for an LGAbsTimeAxis, which is why
			// the stats setters and getAxisTimeZone depend on that type.
			Date maxTime = new Date();
			Date minTime = new Date();
			Date maxDate = new Date();
			Date minDate = new Date();
			
			String timeZoneID = ((LGAbsTimeAxis)axis).GetTimeZoneID();
			TimeZone tZ = TimeZone.getTimeZone(timeZoneID);
			
			this.seriesMinTime = ((LGAbsTimeAxis)axis).getSeriesMinTimeInMillis();
			this.seriesMaxTime = ((LGAbsTimeAxis)axis).getSeriesMaxTimeInMillis();
			
			// fall back to the current time when no series time is known
			if (seriesMinTime == 0) {
				// A series time of 0 is replaced by the current time; if both are 0, start and end
				// fall on nearly the same instant.
				seriesMinTime = System.currentTimeMillis();
			}
			if (seriesMaxTime == 0) {
				seriesMaxTime = System.currentTimeMillis();
			}
			
			// modify the calendars to be the same values as the current axis stats bounds
			// and in the current axis' time zone
			if (axis.getStatsFlag() == true) {
				// When stats are already on, the pickers reopen at the stored stats range;
				// otherwise they start at the full series range.
				maxDate.setTime(ULGHelp.DoubleMillisToDateTime(axis.getMaxStats(), timeZoneID).getTimeInMillis());
				minDate.setTime(ULGHelp.DoubleMillisToDateTime(axis.getMinStats(), timeZoneID).getTimeInMillis());
				
				maxTime.setTime(ULGHelp.DoubleMillisToDateTime(axis.getMaxStats(), timeZoneID).getTimeInMillis());
				minTime.setTime(ULGHelp.DoubleMillisToDateTime(axis.getMinStats(), timeZoneID).getTimeInMillis());	
			} 
			// if no existing stats set, use the series time range
			else {
				maxDate.setTime(ULGHelp.DoubleMillisToDateTime(seriesMaxTime, timeZoneID).getTimeInMillis());
				minDate.setTime(ULGHelp.DoubleMillisToDateTime(seriesMinTime, timeZoneID).getTimeInMillis());
				
				maxTime.setTime(ULGHelp.DoubleMillisToDateTime(seriesMaxTime, timeZoneID).getTimeInMillis());
				minTime.setTime(ULGHelp.DoubleMillisToDateTime(seriesMinTime, timeZoneID).getTimeInMillis());	
			}
			
			SpinnerDateModel maxTimeModel = new SpinnerDateModel();
			SpinnerDateModel minTimeModel = new SpinnerDateModel();
			
			// These series dates become the minimum and maximum allowed dates of both statistics
			// pickers' selection models.
			Date minSeriesDate = ULGHelp.DoubleMillisToDateTime(seriesMinTime, timeZoneID).getTime();
			Date maxSeriesDate = ULGHelp.DoubleMillisToDateTime(seriesMaxTime, timeZoneID).getTime();
			
			endTimeSpinner = new JSpinner(maxTimeModel);
			startTimeSpinner = new JSpinner(minTimeModel);
			
			endDatePicker = new JDatePicker(true);
			
			endDatePicker.setSelectedDate(maxDate);
			endDatePicker.setTimeZone(tZ);
			endDatePicker.setEmptySelectionAllowed(false);
			endDatePicker.setEmptySelectionText("");
			endDatePicker.setLocale(Locale.getDefault());
			endDatePicker.setDateFormat(DateFormat.SHORT);
			
			JMonthView monthView = endDatePicker.getPopup().getMonthView();
			monthView.setTitleBackground(new Color(122, 147, 218));
			DefaultDateSelectionModel sModel = new DefaultDateSelectionModel();
			sModel.setSelectionMode(DateSelectionModel.SelectionMode.SINGLE);
			// The end picker is limited to the series dates, so the calendar popup cannot select a
			// day outside them.
			sModel.setMaximumAllowed(maxSeriesDate);
			sModel.setMinimumAllowed(minSeriesDate);
			
			Date[] dates = new Date[1];
			dates[0] = maxDate;
			
			sModel.setSelectedDates(dates);
			try {
				sModel.setEmptySelectionAllowed(false);
			} catch (Exception e) {
				e.printStackTrace();
			}
			endDatePicker.setDateSelectionModel(sModel);
			monthView.setWeekNumbersVisible(false);
			monthView.setTodayButtonVisible(true);
			
			FontMetrics datePickerFontMetrics = endDatePicker.getFontMetrics(endDatePicker.getFont());
			int maxStringWidth = datePickerFontMetrics.stringWidth("00/00/0000000000");
			
			Dimension maxSize = endDatePicker.getPreferredSize();
			endDatePicker.setPreferredSize(new Dimension(maxStringWidth, maxSize.height));
			endDatePicker.setMaximumSize(new Dimension(maxStringWidth, maxSize.height));
			
			monthView.setDateRenderer(new OnsetDateRenderer());
			
			startDatePicker = new JDatePicker(true);
			
			startDatePicker.setSelectedDate(minDate);
			startDatePicker.setTimeZone(tZ);
			startDatePicker.setEmptySelectionAllowed(false);
			startDatePicker.setEmptySelectionText("");
			startDatePicker.setLocale(Locale.getDefault());
			startDatePicker.setDateFormat(DateFormat.SHORT);
			
			monthView = startDatePicker.getPopup().getMonthView();
			monthView.setTitleBackground(new Color(122, 147, 218));
			sModel = new DefaultDateSelectionModel();
			sModel.setSelectionMode(DateSelectionModel.SelectionMode.SINGLE);
			sModel.setMinimumAllowed(minSeriesDate);
			sModel.setMaximumAllowed(maxSeriesDate);
			dates = new Date[1];
			dates[0] = minDate;
			sModel.setSelectedDates(dates);
			try {
				sModel.setEmptySelectionAllowed(false);
			} catch (Exception e) {
				e.printStackTrace();
			}
			startDatePicker.setDateSelectionModel(sModel);
			monthView.setWeekNumbersVisible(false);
			monthView.setTodayButtonVisible(true);
			
			Dimension minSize = startDatePicker.getPreferredSize();
			startDatePicker.setPreferredSize(new Dimension(maxStringWidth, minSize.height));
			startDatePicker.setMaximumSize(new Dimension(maxStringWidth, minSize.height));
						
			monthView.setDateRenderer(new OnsetDateRenderer());
			
			String timeFormat = OSwingUtilities.getDateFormat(104).
					toPattern();
			timeFormat = OSwingUtilities.removeTimeZoneChars(timeFormat);
			// The statistics time spinners share the bounds spinners' pattern and the axis zone,
			// so combineDateAndTime reads them the same way applyUserData reads the bounds.
			JSpinner.DateEditor endTimeEditor = new JSpinner.DateEditor(endTimeSpinner);
			JSpinner.DateEditor startTimeEditor = new JSpinner.DateEditor(startTimeSpinner);

			endTimeEditor.getFormat().applyPattern(timeFormat);
			startTimeEditor.getFormat().applyPattern(timeFormat);
			endTimeEditor.getFormat().setTimeZone(tZ);
			startTimeEditor.getFormat().setTimeZone(tZ);
			
			endTimeSpinner.setEditor(endTimeEditor);
			startTimeSpinner.setEditor(startTimeEditor);
			
			SpinnerDateModel maxModel = (SpinnerDateModel)endTimeSpinner.getModel();
			maxModel.setCalendarField(Calendar.HOUR);
			maxModel.setValue(maxTime);
			
			SpinnerDateModel minModel = (SpinnerDateModel)startTimeSpinner.getModel();
			minModel.setCalendarField(Calendar.HOUR);
			minModel.setValue(minTime);
			
			Dimension timeSpinnerDimensions = endTimeSpinner.getPreferredSize();
			FontMetrics timeSpinnerFontMetrics = endTimeSpinner.getFontMetrics(endTimeSpinner.getFont());
			timeSpinnerDimensions.width = timeSpinnerFontMetrics.stringWidth("00:00:00.000 AA0000");	
			endTimeSpinner.setPreferredSize(timeSpinnerDimensions);
			endTimeSpinner.setMinimumSize(timeSpinnerDimensions);
			startTimeSpinner.setPreferredSize(timeSpinnerDimensions);
			startTimeSpinner.setMinimumSize(timeSpinnerDimensions);
			
			anchorStartCheck.setSelected(false);
			anchorEndCheck.setSelected(false);

			// The stats check and the bars check reflect the axis flags; the range and duration
			// widgets are enabled at the end of initComponents.
			statsCheck.setSelected(axis.getStatsFlag());
			showStatsBarsCheck.setSelected(axis.getStatsShowBars());
			statsIconLeft = new JLabel();
			// Each icon is a system class path image scaled to a square half the time spinner's
			// width.
			ImageIcon iconLeft = new ImageIcon(Toolkit.getDefaultToolkit().
					getImage(ClassLoader.getSystemResource("Milebex/Images/newschenkcons/LeftStatsGraphic.png")).
					getScaledInstance(timeSpinnerDimensions.width/2, timeSpinnerDimensions.width/2,Image.SCALE_SMOOTH));
			statsIconLeft.setIcon(iconLeft);
			
			statsIconRight = new JLabel();
			ImageIcon iconRight = new ImageIcon(Toolkit.getDefaultToolkit().
					getImage(ClassLoader.getSystemResource("Milebex/Images/newschenkcons/RightStatsGraphic.png")).
					getScaledInstance(timeSpinnerDimensions.width/2, timeSpinnerDimensions.width/2,Image.SCALE_SMOOTH));
			statsIconRight.setIcon(iconRight);
			
			// calculate initial days, hours, minutes and seconds
			Calendar firstCal = getLeftValue(), secondCal = getRightValue();
			
			// Splits end minus start into days, hours, minutes and seconds. Example: 93,784,500 ms
			// gives 1 day (86,400,000), then 2 hours (7,200,000), then 3 minutes (180,000),
			// leaving 4,500 ms, which is 4.5 seconds.
			double diff = secondCal.getTimeInMillis() - firstCal.getTimeInMillis();
			int days = (int)(diff / ((double)60 * 60 * 24 * 1000));
			diff -= (double)days * 60 * 60 * 24 * 1000;
			
			int hours = (int)(diff / ((double)60 * 60 * 1000));
			diff -= (double)hours * 60 * 60 * 1000;
			
			int minutes = (int)(diff / ((double)60 * 1000));
			diff -= (double)minutes * 60 * 1000;
			
			double seconds = diff / 1000;
			
			SpinnerNumberModel durationDaysModel, durationHoursModel, durationMinutesModel, durationSecondsModel;
			// SpinnerNumberModel throws IllegalArgumentException when the value lies outside
			// min..max, so more than 365 days or a negative count (end before start) falls back to
			// a model starting at 0.
			try {
				durationDaysModel = new SpinnerNumberModel(days, 0, 365, 1);
			} catch (IllegalArgumentException e) {
				oSystem.writeLoggingMessage("Hours spinner reverting to defaults.");
				durationDaysModel = new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1);
			}
			durationDaysSpinner = new OSpinner(durationDaysModel);
			try {
				durationHoursModel = new SpinnerNumberModel(hours, 0, 23, 1);
			} catch (IllegalArgumentException e) {
				oSystem.writeLoggingMessage("Hours spinner reverting to defaults.");
				durationHoursModel = new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1);
			}
			durationHoursSpinner = new OSpinner(durationHoursModel);
			try {
				durationMinutesModel = new SpinnerNumberModel(minutes, 0, 59, 1);
			} catch (IllegalArgumentException e) {
				oSystem.writeLoggingMessage("Minutes spinner reverting to defaults.");
				durationMinutesModel = new SpinnerNumberModel(0, 0, 59, 1);
			}
			durationMinutesSpinner = new OSpinner(durationMinutesModel);
	
			// When hours, minutes and seconds are all zero or negative, seconds becomes 1. For
			// example, exactly 2 days gives 2 days and 1 second, and −5,000 ms gives days, hours
			// and minutes 0 and seconds 1.
			if (hours <= 0 && minutes <= 0 && seconds <= 0) {
				seconds = 1;
			}

			try {
				// The seconds range tops out at 59.99, so a remainder such as 59.995 throws and
				// the fallback model starting at 1 is used instead.
				durationSecondsModel = new SpinnerNumberModel(seconds, 0, 59.99, 1);
			} catch (IllegalArgumentException e) {
				oSystem.writeLoggingMessage("Seconds spinner reverting to defaults.");
				durationSecondsModel = new SpinnerNumberModel(1, 0, 59.99, 1);
			}
			
			durationSecondsSpinner = new OSpinner(durationSecondsModel);
			
			// Hook up listeners for events
			ButtonGroup presetGroup = new ButtonGroup();
			
			// The presets share one ButtonGroup, so selecting one clears the others.
			presetGroup.add(presetRadio1);
			presetGroup.add(presetRadio2);
			presetGroup.add(presetRadio3);
			presetGroup.add(presetRadio4);
						
			// A single StatsChangeListener serves the stats box and both anchor boxes, and each
			// listener below gets this dialog to call back into.
			StatsChangeListener statsCL = new StatsChangeListener(this);
			this.statsCheck.addChangeListener(statsCL);
			anchorStartCheck.addChangeListener(statsCL);
			anchorEndCheck.addChangeListener(statsCL);
			startTimeSpinner.addChangeListener(new LeftTimeListener(this));
			startDatePicker.addPropertyChangeListener(new StartDateListener(this));
			endTimeSpinner.addChangeListener(new EndTimeListener(this));
			endDatePicker.addPropertyChangeListener(new EndDateListener(this));
			// One shared DurationListener receives changes from all four duration spinners.
			DurationListener durationListener = 
				new DurationListener(this);
			durationDaysSpinner.addChangeListener(durationListener);
			durationHoursSpinner.addChangeListener(durationListener);
			durationMinutesSpinner.addChangeListener(durationListener);
			durationSecondsSpinner.addChangeListener(durationListener);
		} 
				
		// The misc panel holds the three option boxes and the color row; its right insets use
		// rightMargin so it lines up with the bounds panel.
		miscPanel.setLayout(new GridBagLayout());
				
		miscPanel.setBorder(OSwingUtilities.createTitledBorder(uimessageBundle.getString("misc"), 
							Color.gray, topRadio.getFont().getSize()));
		miscPanel.add(showGridlinesCheck, makeGridBagConstraints(1, 0, 0, 1, 0, 0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,rightMargin), 0, 0));
		miscPanel.add(hideAxisCheck, makeGridBagConstraints(1, 1, 0, 1, 0, 0, 
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,rightMargin), 0, 0));
		miscPanel.add(lockScalingCheck, makeGridBagConstraints(1, 2, 0, 1, 0, 0, 
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,rightMargin), 0, 0));
		miscPanel.add(new JLabel(uimessageBundle.getString("color")), 
								makeGridBagConstraints(1, 3, 1, 1, 0, 0, 
					 			GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,gap), 0, 0));
		miscPanel.add(colorPanel, makeGridBagConstraints(2, 3, 1, 1, 0, 0, 
								  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(gap,gap,gap,gap), 0, 0));
		miscPanel.add(chooseButton, makeGridBagConstraints(3, 3, 0, 1, 0, 0, 
				  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(gap,gap,gap,rightMargin), 0, 0));
							
		/*All panels for tabbed pane done, create tab*/
		generalPanel.add(nameLabel, makeGridBagConstraints(0, 0, 1, 1, 0, 0, 
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topMargin,leftMargin,gap,gap), 0, 0));
		// The name field sits in the same grid cell as its label and is pushed right by a left
		// inset of gap + 15 + the label's text width, so the label shows in front of it.
		generalPanel.add(nameField, makeGridBagConstraints(0, 0, 0, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(topMargin,gap+15+nameLabel.getFontMetrics(nameLabel.getFont()).
						stringWidth(nameLabel.getText()),gap,rightMargin), 0, 0));
		
		generalPanel.add(locationPanel, makeGridBagConstraints(0,1,1,1,0.0,0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(gap,leftMargin,gap,gap),0,0));
		
		generalPanel.add(boundsPanel, makeGridBagConstraints(1,1,0,1,0.0,0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(gap,gap,gap,rightMargin), 0, 0));
		
		generalPanel.add(tickPanel, makeGridBagConstraints(0,2,1,1,0.0,0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(gap,leftMargin,gap,gap), 0, 0));
		
		generalPanel.add(miscPanel, makeGridBagConstraints(1,2,0,1,0.0,0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(gap,gap,gap,rightMargin), 0, 0));
		
		/*Now add the tabs*/
		if(!(axis instanceof LGAbsTimeAxis) || Milebex_2.isLiteVersion()) {
			
			// In this layout nameLabel, nameField and the four panels move out of generalPanel,
			// because a Swing component has only one parent; generalPanel is never shown here.
			getContentPane()
					.add(nameLabel,
							makeGridBagConstraints(0, 0, 1, 1, 0, 0,
									GridBagConstraints.WEST,
									GridBagConstraints.NONE, new Insets(topMargin,
											leftMargin, gap, gap), 0, 0));
			getContentPane()
					.add(
							nameField,
							makeGridBagConstraints(
									0,
									0,
									0,
									1,
									0,
									0,
									GridBagConstraints.WEST,
									GridBagConstraints.HORIZONTAL,
									new Insets(topMargin,
											gap
													+ 15
													+ nameLabel
															.getFontMetrics(
																	nameLabel
																			.getFont())
															.stringWidth(
																	nameLabel.getText()),
											gap, rightMargin), 0, 0));
						
				getContentPane().add(locationPanel, makeGridBagConstraints(0,1,1,1,0.0,0.0,
						GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(gap,leftMargin,gap,gap),0,0));
				
				getContentPane().add(boundsPanel, makeGridBagConstraints(1,1,0,1,0.0,0.0,
						GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(gap,gap,gap,rightMargin), 0, 0));
				
				getContentPane().add(tickPanel, makeGridBagConstraints(0,2,1,1,0.0,0.0,
						GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(gap,leftMargin,gap,gap), 0, 0));
				
				getContentPane().add(miscPanel, makeGridBagConstraints(1,2,0,1,0.0,0.0,
						GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(gap,gap,gap,rightMargin), 0, 0));
				
				getContentPane().add(tabbedPane, makeGridBagConstraints(0, 2, 0, 1, 0, 0, 
						GridBagConstraints.EAST , GridBagConstraints.NONE, new Insets(topMargin,leftMargin,gap,rightMargin), 0, 0));
				
				// The superclass button panel takes row 3, right-aligned, below the four option
				// panels.
				getContentPane().add(this.buttonPanel, makeGridBagConstraints(0, 3, 0, 1, 0, 0, 
						GridBagConstraints.EAST , GridBagConstraints.NONE, new Insets(gap,gap,bottomMargin,rightMargin), 0, 0));
			
		} else {
			// Duration row: left icon, four spinner and unit-label pairs, right icon; row 1 puts a
			// key help label under each end.
			JPanel durationPanel = new JPanel();
			Packer durationPacker = new Packer(durationPanel); 

			durationPacker.pack(statsIconLeft).gridx(0).inset(gap,gap,gap,gap);
			durationPacker.pack(durationDaysSpinner).gridx(1).inset(gap,gap,gap,gap);
			durationPacker.pack(new JLabel(uimessageBundle.getString("days"))).like(durationDaysSpinner).gridx(2);
			durationPacker.pack(durationHoursSpinner).like(durationDaysSpinner).gridx(3);
			durationPacker.pack(new JLabel(uimessageBundle.getString("hrs"))).like(durationDaysSpinner).gridx(4);
			durationPacker.pack(durationMinutesSpinner).like(durationDaysSpinner).gridx(5);
			durationPacker.pack(new JLabel(uimessageBundle.getString("mins"))).like(durationDaysSpinner).gridx(6);
			durationPacker.pack(durationSecondsSpinner).like(durationDaysSpinner).gridx(7);
			durationPacker.pack(new JLabel(uimessageBundle.getString("secs"))).like(durationDaysSpinner).gridx(8);
			durationPacker.pack(statsIconRight).like(durationDaysSpinner).gridx(9);
			
			JLabel leftRightHelpLabel = new JLabel(uimessageBundle.getString("use.u2190.u2192.keys"));
			JLabel modifierHelpLabel;
			// The help label text is chosen by OnsetSystem.isMacintosh, so the shortcut hint
			// matches the platform.
			if(OnsetSystem.isMacintosh())
				modifierHelpLabel = new JLabel(uimessageBundle.getString("use.u2318.u2190.u2192.keys"));
			else
				modifierHelpLabel = new JLabel(uimessageBundle.getString("use.ctrl.u2190.u2192.keys")); 
				
			durationPacker.pack(leftRightHelpLabel).gridx(0).gridy(1).inset(gap,gap,gap,gap);
			durationPacker.pack(modifierHelpLabel).gridx(9).gridy(1).inset(gap,gap,gap,gap);
			
			JPanel rangePanel = new JPanel();
			Packer rangePacker = new Packer(rangePanel);

			// Range grid: row 0 holds the labels, row 1 the start date, start time, end date and
			// end time widgets, and row 2 the two anchor boxes, each two columns wide.
			rangePacker.pack(new JLabel(uimessageBundle.getString("start.date"))).gridx(0).gridy(0).west().inset(gap,leftMargin,gap,gap);
			rangePacker.pack(new JLabel(uimessageBundle.getString("start.time"))).gridx(1).gridy(0).west().inset(gap,gap,gap,gap);
			rangePacker.pack(new JLabel(uimessageBundle.getString("end.date"))).gridx(2).gridy(0).west().inset(gap,gap,gap,gap);
			rangePacker.pack(new JLabel(uimessageBundle.getString("end.time"))).gridx(3).gridy(0).west().inset(gap,gap,gap,rightMargin);

			rangePacker.pack(startDatePicker).gridx(0).gridy(1).west().inset(gap,leftMargin,gap,gap);
			// A right inset of half the start time spinner's width keeps the start pair apart from
			// the end pair.
			rangePacker.pack(startTimeSpinner).gridx(1).gridy(1).west().inset(gap,gap,gap,startTimeSpinner.getPreferredSize().width/2);
			rangePacker.pack(endDatePicker).gridx(2).gridy(1).west().inset(gap,gap,gap,gap);
			rangePacker.pack(endTimeSpinner).gridx(3).gridy(1).west().inset(gap,gap,gap,rightMargin);
			
			rangePacker.pack(anchorStartCheck).gridx(0).gridy(2).gridw(2).inset(gap,leftMargin,gap,gap);
			rangePacker.pack(anchorEndCheck).gridx(2).gridy(2).gridw(2).inset(gap,gap,gap,rightMargin);
			
			// i numbers the statistics rows 0 to 6 in the order packed; the range and duration
			// rows carry weighty 1.0.
			int i=0;
			statsPacker.pack(statsCheck).gridx(0).gridy(i++).west().remainx().inset(topMargin,leftMargin,gap,rightMargin);
			statsPacker.pack(showStatsBarsCheck).gridx(0).gridy(i++).west().remainx().inset(gap,leftMargin,gap,rightMargin);
			statsPacker.pack(new JSeparator(JSeparator.HORIZONTAL)).gridx(0).gridy(i++).remainx().fillx().inset(gap,leftMargin,gap,rightMargin);
			statsPacker.pack(rangePanel).gridx(0).gridy(i++).north().remainx().weighty(1.0).inset(gap,gap,gap,gap);
			statsPacker.pack(new JSeparator(JSeparator.HORIZONTAL)).gridx(0).gridy(i++).remainx().fillx().inset(gap,leftMargin,gap,rightMargin);
			statsPacker.pack(new JLabel(uimessageBundle.getString("duration"))).gridx(0).gridy(i++).north().remainx().inset(gap,gap,gap,gap);
			statsPacker.pack(durationPanel).gridx(0).gridy(i++).north().remainx().weighty(1.0).inset(gap,gap,bottomMargin,gap);
			
			// The initial enable state matches setOverallState's unanchored case: duration off,
			// with start, end and both anchors enabled only when the axis stats flag is on.
			setDurationState(false);
			setStartState(axis.getStatsFlag());
			setEndState(axis.getStatsFlag());
			anchorStartCheck.setEnabled(axis.getStatsFlag());
			anchorEndCheck.setEnabled(axis.getStatsFlag());
					
			// General settings go in tab 0 and statistics in tab 1; setTabIndex selects among
			// these.
			tabbedPane.addTab(uimessageBundle.getString("general"), generalPanel);		
			tabbedPane.addTab(uimessageBundle.getString("subset.statistics"), statsPanel);
	
			tabbedPane.setSelectedIndex(0);
	
			// The tab pane and button panel use rows 6 and 7 of the content pane, below whatever
			// the superclass already placed there.
			getContentPane().add(tabbedPane, makeGridBagConstraints(0, 6, 0, 1, 0, 0, 
					GridBagConstraints.EAST , GridBagConstraints.NONE, new Insets(topMargin,leftMargin,gap,rightMargin), 0, 0));
	
			getContentPane().add(buttonPanel, makeGridBagConstraints(0, 7, 0, 1, 0, 0, 
					GridBagConstraints.EAST , GridBagConstraints.NONE, new Insets(gap,gap,bottomMargin,rightMargin), 0, 0));
		}
	}
	
	/**
	 * @return axis used by dialog.
	 */
	public LGAxis getAxis() {
		// Returns the same axis that applyUserData edits, so callers see the changes after apply.
		return axis;
	}
	
	/**
	 * Display a color chooser dialog to choose new background color for the axis
	 */
	public void showColorChooser() {
		// Opens a modal color chooser seeded with the swatch color; it returns null when the user
		// cancels.
		Color tempChosenColor = JColorChooser.showDialog(this,
				uimessageBundle.getString("choose.series.color"), this.colorPanel.getBackground());
		
		if (tempChosenColor != null) {
			// A chosen color sets the flag and updates the swatch, but the axis changes only in
			// applyUserData.
			colorChanged = true;
			chosenColor = tempChosenColor;
			this.colorPanel.setBackground(tempChosenColor);
		}
		else
			colorChanged = false;
	}

	/**
	 * Indexes at or above the tab count are ignored; in the layout without tabs the count is 0, so
	 * every call returns here.
	 */
	public void setTabIndex(int index) {
		if (index >= this.tabbedPane.getTabCount())
			return;
		
		this.tabbedPane.setSelectedIndex(index);

	}

	public void setStartState(boolean value) {
		// Precondition: the statistics widgets exist only for an LGAbsTimeAxis; on other axes
		// these fields are null.
		startDatePicker.setEnabled(value);
		startTimeSpinner.setEnabled(value);
	}
	
	public void setEndState(boolean value) {
		endDatePicker.setEnabled(value);
		endTimeSpinner.setEnabled(value);
	}
	
	public void setDurationState(boolean value) {
		// Enables or disables all four duration spinners together so they never disagree.
		durationDaysSpinner.setEnabled(value);
		durationHoursSpinner.setEnabled(value);
		durationMinutesSpinner.setEnabled(value);
		durationSecondsSpinner.setEnabled(value);
	}
	
	public void setOverallState(boolean value) {
		// Three states while stats are on: start anchored (start and duration editable, end
		// derived), end anchored (end and duration editable), or neither (start and end editable,
		// duration derived); with stats off everything but the bars box is disabled along with it.
		showStatsBarsCheck.setEnabled(value);
		if (value == true) {
			if (anchorStartCheck.isSelected()) {
				setStartState(true);
				setEndState(false);
				setDurationState(true);
				anchorStartCheck.setEnabled(true);
				anchorEndCheck.setEnabled(false);
			} else if (anchorEndCheck.isSelected()) {
				setStartState(false);
				setEndState(true);
				setDurationState(true);
				anchorStartCheck.setEnabled(false);
				anchorEndCheck.setEnabled(true);
			} else {
				setStartState(true);
				setEndState(true);
				setDurationState(false);
				anchorStartCheck.setEnabled(true);
				anchorEndCheck.setEnabled(true);
			}
		} else {
			setStartState(false);
			setEndState(false);
			setDurationState(false);
			anchorStartCheck.setEnabled(false);
			anchorEndCheck.setEnabled(false);
		}
	}

	public TimeZone getAxisTimeZone() {
		// The cast throws ClassCastException unless the axis is an LGAbsTimeAxis, so callers must
		// be on a time axis.
		return TimeZone.getTimeZone(((LGAbsTimeAxis)axis).GetTimeZoneID());
	}
	
	public Calendar getLeftValue() {
		// The start instant as the start picker's date plus the start spinner's time of day, in
		// the axis zone.
		return combineDateAndTime(startDatePicker, startTimeSpinner);
	}
	
	public Calendar getRightValue() {
		return combineDateAndTime(endDatePicker, endTimeSpinner);
	}
	
	/**
	 * Takes year, month and day from the picker and hour, minute, second and millisecond from the
	 * spinner, reading both in the axis zone. Example: picker on day D and spinner at 14:05:30.250
	 * give D at 14:05:30.250 in that zone.
	 */
	private Calendar combineDateAndTime(JDatePicker datePicker, JSpinner timeSpinner) {
		Calendar retVal, tempDateCal, tempTimeCal;
		SpinnerDateModel timeModel;
		
		TimeZone timeZone = getAxisTimeZone();
		
		Date tempDate = datePicker.getDateModel().getDate();
		tempDateCal =  Calendar.getInstance();
		tempDateCal.setTimeZone(timeZone);
		tempDateCal.setTime(tempDate);

		timeModel = (SpinnerDateModel)timeSpinner.getModel();  
		Date tempTime = timeModel.getDate();
		tempTimeCal = Calendar.getInstance();
		tempTimeCal.setTimeZone(timeZone);
		tempTimeCal.setTime(tempTime);

		retVal = Calendar.getInstance();
		retVal.set(Calendar.MILLISECOND, 0);
		// The zone is set before the fields, so the fields are interpreted in the axis zone rather
		// than the default zone.
		retVal.setTimeZone(timeZone);
		retVal.set(tempDateCal.get(Calendar.YEAR),
				tempDateCal.get(Calendar.MONTH),
				tempDateCal.get(Calendar.DATE),
				tempTimeCal.get(Calendar.HOUR_OF_DAY),
				tempTimeCal.get(Calendar.MINUTE),
				tempTimeCal.get(Calendar.SECOND));
		retVal.set(Calendar.MILLISECOND, tempTimeCal.get(Calendar.MILLISECOND));
		
		return retVal;
	}
	
	public long getDurationInMillis() {
		// Reads the spinners as Integer, Integer, Integer and Double; the fallback models in
		// initComponents use the same value types, so the casts hold there too.
		int days = (Integer)durationDaysSpinner.getValue();
		int hours = (Integer)durationHoursSpinner.getValue();
		int minutes = (Integer)durationMinutesSpinner.getValue();
		double seconds = (Double)durationSecondsSpinner.getValue();
		// Example: 1 day, 2 hours, 3 minutes and 4.5 seconds give 86,400,000 + 7,200,000 + 180,000
		// + 4,500 = 93,784,500 ms; the cast to long drops any fraction of a millisecond.
		long duration = 						86400000L * days +
							3600000L * hours +
							60000L * minutes +
							(long)(seconds * 1000.0); 
		
		return duration;
	}

	public void setDurationValues() {
		// Same split as in initComponents but without the one-second substitute;
		// SpinnerNumberModel.setValue does not check min or max, so out-of-range parts are stored
		// as computed.
		Calendar firstCal = getLeftValue(), secondCal = getRightValue();

		double diff = secondCal.getTimeInMillis() - firstCal.getTimeInMillis();
		int days = (int)(diff / ((double)60 * 60 * 24 * 1000));
		diff -= (double)days * 60 * 60 * 24 * 1000;
		
		int hours = (int)(diff / ((double)60 * 60 * 1000));
		diff -= (double)hours * 60 * 60 * 1000;
		
		int minutes = (int)(diff / ((double)60 * 1000));
		diff -= (double)minutes * 60 * 1000;
		
		double seconds = diff / 1000;
		
		// Each changed value fires the spinner's change listeners, including the shared
		// DurationListener attached in initComponents.
		durationDaysSpinner.setValue(days);
		durationHoursSpinner.setValue(hours);
		durationMinutesSpinner.setValue(minutes);
		durationSecondsSpinner.setValue(seconds);
	}
	
	public void setLeftValue() {
		// Derives the start from the end: a clone of the end calendar is handed to
		// ULGHelp.AddMillisecondsToCalendar with the duration negated, for example −93,784,500 for
		// the duration traced in getDurationInMillis.
		Calendar left = (Calendar)getRightValue().clone();
		
		ULGHelp.AddMillisecondsToCalendar(left, -1L * getDurationInMillis());
		
		// The picker and the spinner both get the same instant, and combineDateAndTime later keeps
		// only the date from one and the time of day from the other.
		startDatePicker.setSelectedDate(new Date(left.getTimeInMillis()));
		SpinnerDateModel tempTimeModel = (SpinnerDateModel)startTimeSpinner.getModel();   
		tempTimeModel.setValue(new Date(left.getTimeInMillis()));
	}

	public void setRightValue() {
		// Derives the end from the start by passing the positive duration to
		// AddMillisecondsToCalendar on a clone of the start calendar.
		Calendar right = (Calendar)getLeftValue().clone();
		
		ULGHelp.AddMillisecondsToCalendar(right, getDurationInMillis());
		
		endDatePicker.setSelectedDate(new Date(right.getTimeInMillis()));
		SpinnerDateModel tempTimeModel = (SpinnerDateModel)endTimeSpinner.getModel();   
		tempTimeModel.setValue(new Date(right.getTimeInMillis()));
	}
	
	public void setLeftValue(Calendar cal) {
		// Puts a given instant directly into the start widgets without involving the duration.
		startDatePicker.setSelectedDate(new Date(cal.getTimeInMillis()));
		SpinnerDateModel tempTimeModel = (SpinnerDateModel)startTimeSpinner.getModel();   
		tempTimeModel.setValue(new Date(cal.getTimeInMillis()));
	}
	
	public void setRightValue(Calendar cal) {
		// Puts a given instant directly into the end widgets without involving the duration.
		endDatePicker.setSelectedDate(new Date(cal.getTimeInMillis()));
		SpinnerDateModel tempTimeModel = (SpinnerDateModel)endTimeSpinner.getModel();   
		tempTimeModel.setValue(new Date(cal.getTimeInMillis()));
	}
	
	/**
	 * Applies the user changes to the axis
	 */
	@Override
	protected boolean applyUserData() {
		// The order of steps below: name, location, bounds and series update, ticks, grid, hidden,
		// lock, color, statistics, and finally refresh and command validation.
		axis.setName(nameField.getText());
		
		// Reverses the mapping from initComponents; when no radio is selected (an unknown code at
		// open) the location stays unchanged.
		if(topRadio.isSelected())
			axis.setLocation(0);
		else if(bottomRadio.isSelected())
			axis.setLocation(2);
		else if(leftRadio.isSelected())
			axis.setLocation(1);
		else if(rightRadio.isSelected())
			axis.setLocation(3);
		
		// update the bounds
		double[] newBounds = new double[2];

		// Rebuilds each bound the way combineDateAndTime does, from the bounds pickers and
		// spinners, then converts it to double milliseconds.
		if (axis instanceof LGAbsTimeAxis) {
			TimeZone tZ = TimeZone.getTimeZone(((LGAbsTimeAxis)axis).GetTimeZoneID());
			
			Calendar dateMax = Calendar.getInstance();
			Date maxDate = maxDatePicker.getDateModel().getDate();
			dateMax.setTimeZone(tZ);
			dateMax.setTime(maxDate);
			
			Calendar dateMin = Calendar.getInstance();
			Date minDate = minDatePicker.getDateModel().getDate();
			dateMin.setTimeZone(tZ);
			dateMin.setTime(minDate);
			
			SpinnerDateModel tempTimeModel = (SpinnerDateModel)maxTimeSpinner.getModel();   
			Date tempTime = tempTimeModel.getDate();
			Calendar timeMax = Calendar.getInstance();
			timeMax.setTimeZone(tZ);
			timeMax.setTime(tempTime);
	
			tempTimeModel = (SpinnerDateModel)minTimeSpinner.getModel();
			tempTime = tempTimeModel.getDate();
			Calendar timeMin = Calendar.getInstance();
			timeMin.setTimeZone(tZ);
			timeMin.setTime(tempTime);
	
			Calendar timeCalendar = Calendar.getInstance();
			timeCalendar.set(Calendar.MILLISECOND, 0);
			timeCalendar.setTimeZone(tZ);
			timeCalendar.set(dateMax.get(Calendar.YEAR),
					dateMax.get(Calendar.MONTH),
					dateMax.get(Calendar.DATE),
					timeMax.get(Calendar.HOUR_OF_DAY),
					timeMax.get(Calendar.MINUTE),
					timeMax.get(Calendar.SECOND));
			timeCalendar.set(Calendar.MILLISECOND, timeMax.get(Calendar.MILLISECOND));
			
		// Construct the new date time	
			newBounds[1] = ULGHelp.DateTimeToDoubleMillis(timeCalendar, null);
		
			// A new calendar is needed for the minimum because the maximum one has already been
			// converted; its milliseconds are again cleared and then taken from the spinner.
			timeCalendar = Calendar.getInstance();
			timeCalendar.set(Calendar.MILLISECOND, 0);
			timeCalendar.setTimeZone(TimeZone.getTimeZone(((LGAbsTimeAxis)axis).GetTimeZoneID()));
			timeCalendar.set(dateMin.get(Calendar.YEAR),
					dateMin.get(Calendar.MONTH),
					dateMin.get(Calendar.DATE),
					timeMin.get(Calendar.HOUR_OF_DAY),
					timeMin.get(Calendar.MINUTE),
					timeMin.get(Calendar.SECOND));
			timeCalendar.set(Calendar.MILLISECOND, timeMin.get(Calendar.MILLISECOND));
			
			newBounds[0] = ULGHelp.DateTimeToDoubleMillis(timeCalendar, null);
		}
		else if (axis instanceof LGValueAxis) {
			newBounds[1] = (Double)this.maxValueSpinner.getValue();
			newBounds[0] = (Double)this.minValueSpinner.getValue();
		}
		
		// instruct axis to load and process the new bounds
		axis.SetRealBounds(newBounds[0], newBounds[1]);
		
		// update the series to the new bounds unless suppressed
		if(!suppressSeriesUpdate) {
			// Runs after SetRealBounds so the view moves the series to the bounds just stored.
			view.UpdateSeriesToAxisBounds(axis);
		}
		
		// The flag is stored whatever the choice, but tick values are overwritten only for custom
		// ticks, so switching to auto leaves the old values on the axis.
		axis.mCustomTicksFlag = customTickRadio.isSelected();	
		
		if (axis.mCustomTicksFlag == true) {
			if (axis instanceof LGAbsTimeAxis) {
				TimeZone tZ = TimeZone.getTimeZone(((LGAbsTimeAxis)axis).GetTimeZoneID());
				int majorTickDays = (Integer)majorDaysSpinner.getValue();
				int minorTickDays = (Integer)minorDaysSpinner.getValue();
				int majorTickSecs, minorTickSecs;
								
				Date majorTime = ((SpinnerDateModel)majorTimeSpinner.getModel()).getDate();
				Date minorTime = ((SpinnerDateModel)minorTimeSpinner.getModel()).getDate();
				Calendar majorTimeCal, minorTimeCal;
				majorTimeCal = Calendar.getInstance();
				minorTimeCal = Calendar.getInstance();
				majorTimeCal.setTimeZone(tZ);
				minorTimeCal.setTimeZone(tZ);
				majorTimeCal.setTime(majorTime);
				minorTimeCal.setTime(minorTime);
				
				double majorTickValue, minorTickValue;
				// convert hours, minutes, seconds, and milliseconds from calendar to seconds
				majorTickSecs = majorTimeCal.get(Calendar.HOUR_OF_DAY) * 3600 + majorTimeCal.get(Calendar.MINUTE) * 60 + majorTimeCal.get(Calendar.SECOND);
				// Converts back to seconds. Example: days 1 and time 02:30:00.250 give 2×3600 +
				// 30×60 + 0 = 9000, plus 0.25, plus 86400 = 95400.25.
				majorTickValue = majorTickSecs + ((double)majorTimeCal.get(Calendar.MILLISECOND)/1000);
				minorTickSecs = minorTimeCal.get(Calendar.HOUR_OF_DAY) * 3600 + minorTimeCal.get(Calendar.MINUTE) * 60 + minorTimeCal.get(Calendar.SECOND);
				minorTickValue = minorTickSecs + ((double)minorTimeCal.get(Calendar.MILLISECOND)/1000);
				
				// add seconds for days
				majorTickValue = majorTickValue + (86400 * majorTickDays);
				minorTickValue = minorTickValue + (86400 * minorTickDays);
				
				axis.mMajorTickValue = majorTickValue;
				axis.mMinorTickValue = minorTickValue;
			}
			else if (axis instanceof LGValueAxis) {
				// Value ticks are copied straight from the Double spinner models.
				axis.mMajorTickValue = (Double)majorValueSpinner.getValue();
				axis.mMinorTickValue = (Double)minorValueSpinner.getValue();
				
			}
		}
		
		// After this axis's grid flag changes, the plot manager recomputes grid states for the
		// whole view from its axes.
		axis.setGrid(showGridlinesCheck.isSelected()); 
		plotControl.plotManager.setGridStatesFromAxes(plotControl.plotViewState.view);
		axis.mHidden = hideAxisCheck.isSelected();
		axis.setLocked(lockScalingCheck.isSelected());
		
		if (colorChanged == true) {
			// LGTimeAxis gets the time-axis and pen colors and LGValueAxis the pane and pen
			// colors; other axis types ignore the chosen color.
			if (axis instanceof LGTimeAxis) {
				axis.setTimeAxisColor(chosenColor);
				axis.setPenColor(chosenColor);
			} else if (axis instanceof LGValueAxis) {
				axis.setPaneColor(chosenColor);
				axis.setPenColor(chosenColor);
			}
		}

		// Stays true unless the statistics range below is rejected, which skips the refresh and
		// the command validation.
		boolean refresh = true;
	
		if (statsCheck.isSelected() == true) {
			axis.setStatsShowBars(showStatsBarsCheck.isSelected());
			// Clears the stats rectangle and flag on every LGAbsTimeAxis pane in the view, this
			// axis included, before this axis's range is stored.
			ListIterator li = plotControl.plotViewState.view.getPanes().listIterator();
			while (li.hasNext()) {
				LGPane pane = (LGPane)li.next();
				if (pane instanceof LGAbsTimeAxis) {
					((LGAbsTimeAxis)pane).mTempStatsRect = null;
					((LGAbsTimeAxis)pane).setStatsFlag(false);
				}
			}
		
			// Both ends are converted in the axis zone, the same zone the pickers and spinners
			// display in.
			double leftMillis = ULGHelp.DateTimeToDoubleMillis(getLeftValue(), getAxisTimeZone());
			double rightMillis = ULGHelp.DateTimeToDoubleMillis(getRightValue(), getAxisTimeZone());
			
			// enforce that stats duration is not beyond the min or max series times
			if (leftMillis < seriesMinTime) {
				// A start before the series moves the start time spinner and the stored value to
				// seriesMinTime; the end below is clamped to seriesMaxTime the same way.
				String timeZoneID = ((LGAbsTimeAxis)axis).GetTimeZoneID();
				startTimeSpinner.getModel().setValue(new Date(ULGHelp.DoubleMillisToDateTime(seriesMinTime, timeZoneID).getTimeInMillis()));
				leftMillis = seriesMinTime;
			}
			
			if (rightMillis > seriesMaxTime) {
				String timeZoneID = ((LGAbsTimeAxis)axis).GetTimeZoneID();
				endTimeSpinner.getModel().setValue(new Date(ULGHelp.DoubleMillisToDateTime(seriesMaxTime, timeZoneID).getTimeInMillis()));
				rightMillis = seriesMaxTime;
			}
			// The range is stored whether or not it is accepted below.
			axis.setMaxStats(rightMillis);
			axis.setMinStats(leftMillis);
			// Only a range whose end is after its start shows the stats pane; an equal or reversed
			// range leaves refresh false, so the stats flag stays cleared from the loop above and
			// nothing is refreshed or validated.
			if (rightMillis > leftMillis) {
				refresh = true;
				plotControl.plotManager.showStatsPane((LGAbsTimeAxis)axis);
			} else {
				refresh = false;
			}
		} 
	
		if (refresh == true) {
			// With stats unchecked this writes false, which is also the only outcome for axes that
			// never had the statistics tab.
			axis.setStatsFlag(statsCheck.isSelected());
			plotControl.REFRESH();

			/*Set command valid*/
			if(this.command != null)
				markAsValidCommand();
			else
				logger.debug("Validating Command: command object is null; AxisFormatDialog was opened from within SeriesFormatDialog, no need for validating axis.");
		}
		
		// Always reports success, including when the statistics range was rejected.
		return true;
	}
	
	/**This mark the AxisFormat command as a Valid command.*/
	protected void markAsValidCommand(){
		// setValid is called only for LGValueAxis or LGTimeAxis; for any other axis type the
		// command is left as it was.
		if(axis instanceof LGValueAxis)
			this.command.setValid(true);
		if(axis instanceof LGTimeAxis)
			this.command.setValid(true);
	}
	/**
	 * Static, so it is set when the class initializes and can be used by any instance method even
	 * though it is declared last.
	 */
	private static Logger logger = Logger.getLogger(AxisFormatDialog.class);
}
