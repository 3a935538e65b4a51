function data = dataInput_0419_03(fileName, delimiter)
% Reads the delimited numeric data file fileName and returns its values as a matrix.
data = importdata(fileName, delimiter);
end
