package com.peldevio.safetystudy.activity;

/**
 * The home screen for both roles, as login, binding and the role switch open it. It is
 * AdminMainActivity under another name: the tabs follow the user's role, and PeopleFragment's
 * role switch moves between the two class names.
 */
public class MainActivity extends AdminMainActivity {
}
