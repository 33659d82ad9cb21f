// Stand-in for the component runtime's Component: what a screen is made of.
package com.google.devtools.simple.runtime.components;

public interface Component {
}
