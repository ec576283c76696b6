package app.jobalert
