/*
 * Stand-in for the outside GridBagLayout helper org.wonderly.awt.Packer, which no registry
 * serves. Written from the calls of Milebex.AxisFormatDialog: only the members it calls.
 */
package org.wonderly.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Lays out a container with a GridBagLayout. pack adds a component, and the chained calls that
 * follow set that component's constraints.
 */
public class Packer {

	private Container container;
	private GridBagLayout layout = new GridBagLayout();
	private Component component;
	private GridBagConstraints constraints;

	public Packer(Container container) {
		this.container = container;
		container.setLayout(layout);
	}

	/**
	 * Adds the component with default constraints; the calls chained to the result set them.
	 */
	public Packer pack(Component component) {
		this.component = component;
		constraints = new GridBagConstraints();
		container.add(component, constraints);
		return this;
	}

	private Packer apply() {
		layout.setConstraints(component, constraints);
		return this;
	}

	public Packer gridx(int gridx) {
		constraints.gridx = gridx;
		return apply();
	}

	public Packer gridy(int gridy) {
		constraints.gridy = gridy;
		return apply();
	}

	public Packer gridw(int gridwidth) {
		constraints.gridwidth = gridwidth;
		return apply();
	}

	public Packer inset(int top, int left, int bottom, int right) {
		constraints.insets = new Insets(top, left, bottom, right);
		return apply();
	}

	/**
	 * Starts over from the constraints of another component packed in the same container.
	 */
	public Packer like(Component other) {
		constraints = layout.getConstraints(other);
		return apply();
	}

	public Packer west() {
		constraints.anchor = GridBagConstraints.WEST;
		return apply();
	}

	public Packer north() {
		constraints.anchor = GridBagConstraints.NORTH;
		return apply();
	}

	/**
	 * The component takes the rest of its row.
	 */
	public Packer remainx() {
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		return apply();
	}

	public Packer fillx() {
		constraints.fill = GridBagConstraints.HORIZONTAL;
		return apply();
	}

	public Packer weighty(double weighty) {
		constraints.weighty = weighty;
		return apply();
	}
}
