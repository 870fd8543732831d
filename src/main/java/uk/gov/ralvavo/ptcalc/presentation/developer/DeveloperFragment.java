/*
 * Empty AndroidX Fragment subclass with no members or behaviour of its own.
 */
package uk.gov.ralvavo.ptcalc.presentation.developer;

import androidx.fragment.app.Fragment;

public final class DeveloperFragment extends Fragment {}
