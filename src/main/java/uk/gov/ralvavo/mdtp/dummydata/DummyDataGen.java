package uk.gov.ralvavo.mdtp.dummydata;

import java.net.MalformedURLException;

import uk.gov.ralvavo.mdtp.menu.DynamicMenuData;
import uk.gov.ralvavo.mdtp.menu.MenuItem;
import uk.gov.ralvavo.mdtp.menu.MenuItemActivityLink;
import uk.gov.ralvavo.mdtp.menu.MenuItemWebLink;
import uk.gov.ralvavo.mdtp.menu.SubMenu;
import uk.gov.ralvavo.ptcalc.TermsActivity;

/**
 * Builds a fixed menu tree in memory and hands it to DynamicMenuData, in place of menu data loaded
 * from elsewhere. The nesting of addItem calls is the menu hierarchy: each SubMenu's children are
 * the items chained onto it, in display order.
 */
public class DummyDataGen {

	/**
	 * Runs once to seed the menu. Every link URL is a literal, so the MalformedURLException path
	 * only matters if one of these strings is edited into a form the link class rejects; in that
	 * case the stack trace is printed and no menu is registered at all, because the exception
	 * skips the getInstance call.
	 */
	public static void genData() {
		// The whole tree sits inside one try block, so a single bad URL anywhere discards every
		// menu built so far, not just that one link.
		try {
			// 1st Level menu
			// Personal Tax
			// VAT
			// PAYE for employees
			// Digital self-assessment
			// Business tax dashboard
			// Agent online self-serve

			// Personal Tax
			MenuItem taxMenu = (new SubMenu("Personal Tax"))
					.addItem(new MenuItemWebLink("Personal Tax",
							"http://www.ralvavo.gov.uk/incometax/"))
					.addItem(new MenuItemActivityLink("PT Calculator",
							TermsActivity.class));

			// VAT

			// Level 3
			// Getting started with VAT
			// Managing your VAT
			// Online VAT Returns
			// Builders, motor dealers, charities and consumers
			// VAT News & Reference Docs
			// Useful VAT tools and Contact
			// Search
			// Level 4
			// {Getting started with VAT}
			// Introduction to VAT
			// How and when to register for VAT
			// Accounting schemes to simplify your VAT
			// {Managing your VAT}
			// Charging VAT on your sales and other supplies
			// Reclaiming VAT on your purchases
			// Part-exchanges, returned goods, deposits, etc and VAT
			// VAT Returns and accounts
			// Payments and refunds of VAT to or from HM Revenue & Customs
			// Changing or cancelling your VAT registration
			// VAT problems, mistakes, adjustments, inspections, questions
			// International trade, international visits and VAT
			// {Online VAT Returns}
			// Moving from paper to online VAT Returns and paying
			// electronically
			// How to sign up to use VAT online services
			// How to submit your VAT Return online
			// Penalties for submitting a VAT Return on paper instead of online
			MenuItem vatMenu = (new SubMenu("VAT"))
					.addItem(new SubMenu("VAT home")
							.addItem(new SubMenu("Getting started with VAT")
									.addItem(new MenuItemWebLink(
											"Introduction to VAT",
											"http://www.ralvavo.gov.uk/vat/start/introduction.htm"))
									.addItem(new MenuItemWebLink(
											"How and when to register for VAT",
											"http://www.ralvavo.gov.uk/vat/start/register/index.htm"))
									.addItem(new MenuItemWebLink(
											"Accounting schemes to simplify your VAT",
											"http://www.ralvavo.gov.uk/vat/start/schemes/index.htm")))
							.addItem(new SubMenu("Managing your VAT")
									.addItem(new MenuItemWebLink(
											"Charging VAT on your sales and other supplies",
											"http://www.ralvavo.gov.uk/vat/managing/charging/index.htm"))
									.addItem(new MenuItemWebLink(
											"Reclaiming VAT on your purchases",
											"http://www.ralvavo.gov.uk/vat/managing/reclaiming/index.htm"))
									.addItem(new MenuItemWebLink(
											"Part-exchanges, returned goods, deposits, etc and VAT",
											"http://www.ralvavo.gov.uk/vat/managing/special-situations/index.htm"))
									.addItem(new MenuItemWebLink(
											"VAT Returns and accounts",
											"http://www.ralvavo.gov.uk/vat/managing/returns-accounts/index.htm"))
									.addItem(new MenuItemWebLink(
											"Payments and refunds of VAT to or from HM Revenue & Customs",
											"http://www.ralvavo.gov.uk/vat/managing/payments/index.htm"))
									.addItem(new MenuItemWebLink(
											"Changing or cancelling your VAT registration",
											"http://www.ralvavo.gov.uk/vat/managing/change/index.htm"))
									.addItem(new MenuItemWebLink(
											"VAT problems, mistakes, adjustments, inspections, questions",
											"http://www.ralvavo.gov.uk/vat/managing/problems/index.htm"))
									.addItem(new MenuItemWebLink(
											"International trade, international visits and VAT",
											"http://www.ralvavo.gov.uk/vat/managing/international/index.htm")))
							.addItem(new SubMenu("Online VAT Returns")
									.addItem(new MenuItemWebLink(
											"Moving from paper to online VAT Returns and paying electronically",
											"http://www.ralvavo.gov.uk/vat/vat-online/moving.htm"))
									.addItem(new MenuItemWebLink(
											"How to sign up to use VAT online services",
											"http://www.ralvavo.gov.uk/vat/start/register/signup-online.htm"))
									.addItem(new MenuItemWebLink(
											"How to submit your VAT Return online",
											"http://www.ralvavo.gov.uk/vat/vat-online/submit.htm"))
									.addItem(new MenuItemWebLink(
											"Penalties for submitting a VAT Return on paper instead of online",
											"http://www.ralvavo.gov.uk/vat/managing/problems/paper-filing.htm"))
									.addItem(new MenuItemWebLink(
											"Go direct to HMRC Online Services",
											"https://online.ralvavo.gov.uk/")))
							.addItem(new SubMenu(
									"Builders, motor dealers, charities and consumers")
									.addItem(new MenuItemWebLink(
											"Building trades and VAT",
											"http://www.ralvavo.gov.uk/vat/sectors/builders/index.htm"))
									.addItem(new MenuItemWebLink(
											"Motor dealers and VAT",
											"http://www.ralvavo.gov.uk/vat/sectors/motors/index.htm"))
									.addItem(new MenuItemWebLink(
											"VAT for agents and advisers",
											"http://www.ralvavo.gov.uk/agents/vat/index.htm"))
									.addItem(new MenuItemWebLink(
											"Charities and other not-for-profit organisations and VAT",
											"http://www.ralvavo.gov.uk/charities/vat/index.htm"))
									.addItem(new MenuItemWebLink(
											"Consumers and VAT",
											"http://www.ralvavo.gov.uk/vat/sectors/consumers/index.htm"))))
					.addItem(new SubMenu("VAT News & Reference Docs")).
					addItem(new SubMenu("Useful VAT tools and Contact")).
					addItem(new SubMenu("Search"));

			// PAYE for employees
			// Digital self-assessment
			// Business tax dashboard
			// Agent online self-serve

			SubMenu mainMenu = (new SubMenu(null))
					.addItem(taxMenu)
					.addItem(vatMenu)
					.addItem(new MenuItemWebLink("PAYE for employees",
							"https://www.gov.uk/transformation/paye"))
					.addItem(new MenuItemWebLink("Digital self-assessment",
							"https://www.gov.uk/transformation/self-assessment"))
					.addItem(new MenuItemWebLink("Business tax dashboard",
							"https://www.gov.uk/transformation/business-tax-account"))
					.addItem(new MenuItemWebLink("Agent online self-serve",
							"https://www.gov.uk/transformation/register-as-tax-agent"));

			// The root SubMenu has a null title, since it is the top level and has no parent entry
			// to show. Passing a non-null menu here is what sets the shared instance;
			// GridSubMenuFragment later calls getInstance(null) only to read it back.
			DynamicMenuData.getInstance(mainMenu);

		} catch (MalformedURLException e) {
			// should never happen with known good input
			e.printStackTrace();
		}
	}
}
